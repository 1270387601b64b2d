package app.core;

/**
 * Offers the content type and content sub-type.
 */

public interface ContentTypeInfo {
  /**
   * Returns the content type.
   *
   * @return A Content-Type.
   */
  String getContentType();

  /**
   * Returns the content sub-type.
   *
   * @return A Content-Type subType.
   */
  String getContentSubType();
}
