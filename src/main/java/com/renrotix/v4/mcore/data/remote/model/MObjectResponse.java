/*
 * Envelope with a status, a message and a single data object; it mirrors MDataResponse except for
 * the type of data.
 */
package com.renrotix.v4.mcore.data.remote.model;

/** Reply envelope whose data is a single object. */
public class MObjectResponse<T> {

    private Integer status;
    private String message;
    private T data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * A status of 200 gives true; a null status gives false instead of failing on unboxing.
     */
    public boolean isSuccessful() {
        return status != null && status == MResponseStatus.SUCCESS.getCode();
    }

    public boolean isUnknownError() {
        return status != null && status == MResponseStatus.UNKNOWN_ERROR.getCode();
    }
}
