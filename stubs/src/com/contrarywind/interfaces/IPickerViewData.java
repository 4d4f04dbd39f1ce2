package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's interface (not served): an item that a picker shows by its text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
