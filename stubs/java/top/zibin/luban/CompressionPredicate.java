/*
 * Stand-in for Luban (top.zibin:Luban), which is not served here: false keeps a path as it is.
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
