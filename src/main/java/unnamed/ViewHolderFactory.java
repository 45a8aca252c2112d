package unnamed;

/**
 * Factory for {@link ViewCreator} instances.
 */
public interface ViewHolderFactory<VH extends ViewCreator> {
    /**
     * @return a new {@link ViewCreator}
     */
    VH createViewHolder();
}
