/*
 * The three states a Resource passes through: loading, success or error.
 */
package com.microcloud.dt.vo;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
