// Stand-in for the shrunk permission listener of the permission library (see README).
package com.gun0912.tedpermission;

import java.util.List;

public interface b_2 {

    /** Every permission asked for is granted. */
    void a();

    void a(List<String> deniedPermissions);
}
