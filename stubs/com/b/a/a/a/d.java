// Stand-in for a billing result: a response code and its message.
package com.b.a.a.a;

public class d {

    public final int a;
    public final String b;

    public d(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public boolean a() {
        return a == 0;
    }
}
