/*
 * Item-selected listener for a WheelAreaPicker's wheel that reacts to each selection by updating
 * the picker.
 */
package unnamed;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelAreaPicker;

public class WheelAreaPickerListener implements WheelPicker.OnItemSelectedListener {
    public final WheelAreaPicker picker;

    public WheelAreaPickerListener(WheelAreaPicker picker2) {
        this.picker = picker2;
    }

    @Override
    public void onItemSelected(WheelPicker wheelPicker, Object obj, int i) {
        // The city of the entry at the selected index of b is stored in c, then a is called with
        // the picker and that index.
        this.picker.c = this.picker.b.get(i).getCity();
        WheelAreaPicker.a(this.picker, i);
    }
}
