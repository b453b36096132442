/*
 * Shared string constants for server addresses, cache directories and a request path, plus one
 * mutable static flag.
 */
package com.solleria.global;

public class Constant {

    public static final String BASE_URL = "http://www.sample-host.example/";
    public static final String BASE_URL_IMG = "http://sample-host.example/";

    public static final String CACHE_DIR = "/solleria/";

    public static final String CACHE_DIR_IMAGE = "/solleria/image";

    public static final String IS_FIRST = "is_first";
    /**
     * Not final, so any code may reassign it, and every class reading it sees the same value; it
     * starts as true.
     */
    public static Boolean IS_FIRST_BOL = true;

    public static final String POST_EDITION = "index1.php?s=/Home/Case/edition";



}
