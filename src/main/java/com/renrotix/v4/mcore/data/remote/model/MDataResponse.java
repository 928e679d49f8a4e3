/*
 * Envelope with a status, a message and list data, read through getters; the status helpers
 * compare the status against MResponseStatus codes.
 */
package com.renrotix.v4.mcore.data.remote.model;

import java.util.List;

/** Reply envelope whose data is a list. */
public class MDataResponse<T> {

    private Integer status;
    private String message;
    private List<T> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * The null check comes first because comparing the Integer with an int unboxes it, which would
     * throw on null.
     */
    public boolean isSuccessful() {
        return status != null && status == MResponseStatus.SUCCESS.getCode();
    }

    public boolean isUnknownError() {
        return status != null && status == MResponseStatus.UNKNOWN_ERROR.getCode();
    }
}
