/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.dalberio.haogongzuo;

public final class Manifest {
  public static final class permission {
    public static final String haogongzuo = "getui.permission.GetuiService.com.dalberio.haogongzuo";
  }
}
