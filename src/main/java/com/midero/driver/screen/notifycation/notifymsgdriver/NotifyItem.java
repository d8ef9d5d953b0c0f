/*
 * Mutable holder for one notification's date, message and title, all nullable, with plain getters
 * and setters and no checks on any value.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver;

import org.jetbrains.annotations.Nullable;

public final class NotifyItem {
    @Nullable
    private String date;
    @Nullable
    private String message;
    @Nullable
    private String title;

    /**
     * The arguments run message, date, title, unlike the field order, so passing the strings in
     * the wrong order still compiles and silently stores them in the wrong fields.
     */
    public NotifyItem(@Nullable String message, @Nullable String date, @Nullable String title) {
        this.message = message;
        this.date = date;
        this.title = title;
    }

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final void setDate(@Nullable String str) {
        this.date = str;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    public final void setMessage(@Nullable String str) {
        this.message = str;
    }
}
