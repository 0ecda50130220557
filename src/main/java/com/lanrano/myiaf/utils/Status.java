/*
 * Maps an HTTP status code to a user-facing message through getStatusMessage. The class holds only
 * constants and a static method, and its private constructor keeps it from being instantiated.
 */
package com.lanrano.myiaf.utils;

public class Status {
    public static final String STATUS_OK = "Request successful";
    public static final String STATUS_NO_CONTENT = "Data could not be fetched. Please try again";
    public static final String STATUS_BAD_REQUEST = "Error in processing request.Please contact helpdesk";
    public static final String STATUS_ACCESS_DENIED = "Access denied.Please contact to helpdesk.";
    public static final String STATUS_SERVER_DOWN = "Server down.Please try after some time";
    public static final String STATUS_INTERNAL_SERVER_ERROR = "Could not connect to server.Please try again";
    public static final String STATUS_PAGE_NOT_FOUND = "Oops! Something went wrong";
    public static final String STATUS_REQUEST_TIMEOUT = "Request could not be processed.Please try again";
    public static final String STATUS_CONFLICT = "Email Id already exists";
    public static final String STATUS_METHOD_NOT_ALLOWED = "Method not allowed";



    private Status(){}

    /**
     * Known codes map one to one, so 503 gives the server-down text and 409 the email-exists text.
     * Any other code, such as 401 or 502, falls to the default and gets the same message as 404,
     * so the result is never null.
     */
    public static String getStatusMessage(int statusCode){
        String status_message = null;
        switch(statusCode){
            case 200: status_message = STATUS_OK; break;
            case 204: status_message = STATUS_NO_CONTENT; break;
            case 400: status_message = STATUS_BAD_REQUEST; break;
            case 403: status_message = STATUS_ACCESS_DENIED; break;
            case 503: status_message = STATUS_SERVER_DOWN; break;
            case 500: status_message = STATUS_INTERNAL_SERVER_ERROR; break;
            case 404: status_message = STATUS_PAGE_NOT_FOUND; break;
            case 408: status_message = STATUS_REQUEST_TIMEOUT; break;
            case 409: status_message = STATUS_CONFLICT; break;
            default: status_message = STATUS_PAGE_NOT_FOUND;
        }
        return status_message;
    }
}
