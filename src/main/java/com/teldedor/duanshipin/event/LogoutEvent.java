/*
 * Empty type with no fields or methods; instances carry no data beyond their class.
 */
package com.teldedor.duanshipin.event;

public class LogoutEvent {
}
