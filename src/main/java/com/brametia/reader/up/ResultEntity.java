/*
 * Gson fills both fields by name from the reply JSON; a missing key leaves null.
 */
package com.brametia.reader.up;

/** The account server's reply; code "10000" is success. */
public class ResultEntity {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
