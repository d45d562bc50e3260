package app.options;

/**
 * A file option encoder that also reports a size derived from options.
 */
public interface SizedFileOptionEncoder extends FileOptionEncoder {

  int getSize(Options options);
}
