package com.Sellaza.brandoutlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the sign-in answer: on success the user's id, else error is true and message
 * says why.
 */
public class Login {

    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("id")
    @Expose
    private String id;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }
}
