package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's listener (Luban is not served by Maven Central). Every call comes on the main
 * thread.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
