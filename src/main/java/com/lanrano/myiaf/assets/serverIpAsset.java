/*
 * Holds a base image URL and two folder name segments as instance fields.
 */
package com.lanrano.myiaf.assets;

public class serverIpAsset {
    public String serverAddress="https://server.example/app/Resources/images/";
    public String knowYourIaf= new String("know_your_iaf/");
    public String acm= new String("acm/");

}
