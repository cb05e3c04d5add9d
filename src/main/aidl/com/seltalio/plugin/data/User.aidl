package com.seltalio.plugin.data;

interface User {
    void putUser(String data);
    String getUser();
}
