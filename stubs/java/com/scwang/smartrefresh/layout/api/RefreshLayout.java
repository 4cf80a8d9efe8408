/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout, not served;
 * 2.x renamed the package). The app only receives it in its listeners, so it carries no members.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
