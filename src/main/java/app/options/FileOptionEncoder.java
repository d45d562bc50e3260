/*
 * Writes data to a file under given options, returning a boolean.
 */
package app.options;

import java.io.File;

public interface FileOptionEncoder {

  boolean write(Object data, File file, Options options);
}
