package glide;

/** Glide's data fetcher. */
public interface DataFetcher {
}
