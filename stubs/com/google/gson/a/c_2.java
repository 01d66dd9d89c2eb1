// Stand-in for the shrunk JSON-name annotation on MsgPojoDataMynahJohn; retrofit2.a.a.a_2 honours it (see README).
package com.google.gson.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {
    String a();
}
