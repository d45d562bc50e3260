package glide;

/** Glide's engine job listener. */
public interface EngineJobListener {
}
