#!/bin/sh
# Unpacks the aars that Maven copied to target/aar, puts their classes in target/classes,
# fixes their resources for Debian's aapt 1 and generates every R class from res/.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r
packages=
res=
for aar in $T/aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
        # aapt 1: <id> elements, redefined framework attrs and API 31's lStar
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        res="$res -S $d/res"
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        packages="$packages${packages:+:}$pkg"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ \
    -J $T/generated-sources/r --extra-packages "$packages"
