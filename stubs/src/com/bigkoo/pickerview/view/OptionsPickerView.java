package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's linked option picker (not served): two single-choice lists in the
 * picker dialog; picking in the first fills the second with that item's options.
 */
public class OptionsPickerView extends BasePickerView {
    public final OptionsPickerBuilder builder;
    public final ListView column1;
    public final ListView column2;
    public List<? extends List<?>> options2Items = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        title.setText(builder.title);
        title.setTextColor(builder.titleColor);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        column1 = column();
        // Both columns are plain tappable lists here, where the library shows scrolling wheel
        // columns, and there is no third column.
        column2 = column();
        column1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fill(column2, position < options2Items.size() ? options2Items.get(position) : new ArrayList<>());
            }
        });
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        this.options2Items = options2Items;
        fill(column1, options1Items);
        fill(column2, options2Items.isEmpty() ? new ArrayList<>() : options2Items.get(0));
    }

    private ListView column() {
        ListView list = new ListView(builder.context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        int height = (int) (200 * builder.context.getResources().getDisplayMetrics().density);
        content.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        return list;
    }

    private void fill(ListView list, List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        list.setAdapter(new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Every row gets textColorCenter here, whereas the library uses it only for the
                // centred item and gives the other rows textColorOut.
                view.setTextColor(builder.textColorCenter);
                view.setTextSize(builder.contentTextSize);
                return view;
            }
        });
        list.clearChoices();
        if (!texts.isEmpty()) {
            list.setItemChecked(0, true);
        }
    }

    @Override
    protected void onConfirm(View v) {
        builder.listener.onOptionsSelect(Math.max(0, column1.getCheckedItemPosition()),
                Math.max(0, column2.getCheckedItemPosition()), 0, v);
    }
}
