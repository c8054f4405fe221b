/*
 * Response holder with public error, message and issuccess fields and a package-private status.
 */
package com.Sellaza.brandoutlet.model;

public class MyResponse {
    public boolean error;
    public String message;
    public int issuccess;
    String status;
}
