// Stand-in for a store purchase: the product it bought.
package com.b.a.a.a;

public class e {

    public String d;
}
