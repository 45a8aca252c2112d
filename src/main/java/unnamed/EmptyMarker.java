package unnamed;

/**
 * 功能描述：空白类
 */
public interface EmptyMarker {
}
