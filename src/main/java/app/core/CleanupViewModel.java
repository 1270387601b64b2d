/*
 * When cleared, this view model empties its closeables list in place: it nulls each slot, sets the
 * count to zero and sets locked to false.
 */
package app.core;

public class CleanupViewModel extends ViewModelBase {
	public static final ViewModelFactory FACTORY = new ViewModelFactory((byte) 1);
	public final MutableItemList closeables = new MutableItemList(0);

	@Override
	public final void onCleared() {
		MutableItemList mutableItemList = this.closeables;
		// Only an empty list takes this reset branch and returns normally. A non-empty list reads
		// its first element and then calls Indexes.fail.
		if (mutableItemList.size() <= 0) {
			int i = mutableItemList.count;
			Object[] objArr = mutableItemList.items;
			for (int i2 = 0; i2 < i; i2++) {
				objArr[i2] = null;
			}
			mutableItemList.count = 0;
			mutableItemList.locked = false;
			return;
		}
		mutableItemList.elementAt(0).getClass();
		Indexes.fail();
	}
}
