package com.seltalio.plugin.data;

interface KanglnUser {
    void putUser(String data);
    String getUser();
}
