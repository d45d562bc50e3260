package res.attrs;

/**
 * Navigation's styleables, each named after the element whose attributes it lists. Each array
 * lists attribute ids in ascending numeric order; keep that order when adding an id.
 */
public abstract class AttrIds {
	public static final int[] NavAction = {0x010100d0, 0x7f040187, 0x7f0401c6, 0x7f0401d3, 0x7f040291, 0x7f0403aa, 0x7f0403ab, 0x7f0403ac, 0x7f0403ad, 0x7f0403ae, 0x7f0403e2};
	public static final int[] NavArgument = {0x01010003, 0x010101ed, 0x7f040043, 0x7f04037c};
	public static final int[] NavDeepLink = {0x010104ee, 0x7f040002, 0x7f040335, 0x7f040517};
	public static final int[] NavGraphNavigator = {0x7f040437};
	public static final int[] Navigator = {0x01010001, 0x010100d0, 0x7f0403e8};
}
