/*
 * Immutable result of one request whose status decides which field to read: message is filled only
 * by error, and data only by success, where it may still be null.
 */
package com.microcloud.dt.vo;

/**
 * A request's state with its data, or the error message when it failed.
 */
public class Resource<T> {

    public final Status status;

    public final T data;

    public final String message;

    private Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * Carrying no data lets one call fit any Resource type, so every loading state looks the same.
     */
    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(Status.ERROR, null, message);
    }
}
