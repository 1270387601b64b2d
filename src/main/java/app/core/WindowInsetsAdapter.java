/*
 * Api29Impl variant whose applyInsets maps the compat type mask to platform types and sets the
 * converted insets on platformBuilder.
 */
package app.core;

public class WindowInsetsAdapter extends Api29Impl {

	public WindowInsetsAdapter() {
	}

	public WindowInsetsAdapter(WindowInsetsCompat windowInsets) {
		super(windowInsets);
	}

	@Override
	public void applyInsets(int typeMask, Insets2 insets) {
		platformBuilder.setInsets(InsetsTypeMapper.toPlatformType(typeMask), insets.toPlatformInsets());
	}
}
