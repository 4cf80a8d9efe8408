package cn.selvorix.project.utils;

import java.util.UUID;

/**
 * Makes the primary key of a record created on the phone: a random UUID without hyphens.
 */
public class DBUUID {

    public static String getID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
