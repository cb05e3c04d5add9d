package com.seltalio.plugin.data;

interface Tokey {
    void putTokey(String phone, String tokey);
    String getTokey(String phone);
    String getLastTokey();
    String getLastPhone();
    void deleteTokey();
}
