// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.frame;

/** MVP 模型层标记接口 */
public interface BaseModel {
}
