/*
 * Shows a trips screen with a toolbar, a trip spinner and a bar chart, and reads route timestamps
 * from a history JSON string delivered over EventBus. onCreateView binds the views, wires the back
 * control and fills the spinner. The fragment is registered with the default EventBus only between
 * onStart and onStop, so onEvent runs only while it is started. A sticky MessageHistoryInfo posted
 * earlier is delivered on the main thread at registration, and its string is parsed into
 * labelValues.
 */
package com.lanverio.trips.trip.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.lanverio.R;
import com.lanverio.customItem.DataSetModel;
import com.lanverio.databinding.FragmentGraphBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.DetailItem;
import com.lanverio.utils.DummyData;
import com.lanverio.utils.MessageHistoryInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphFragment extends Fragment implements View.OnClickListener{

    FragmentGraphBinding binding;
    View convertView;
    Toolbar toolbar;
    CustomTextMedium txtTitle;
    LinearLayout layBack;
    BarChart barChart;
    Spinner spinner_trip;
    ArrayList<BarEntry> entries;
    ArrayList<String> xlabelValues;
    ArrayList<DataSetModel> arrayList;

    /**
     * One DetailItem per route entry, with only the day set; getAllDeatils rebuilds it on each
     * event.
     */
    ArrayList<DetailItem> labelValues=new ArrayList<>();

    public GraphFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentGraphBinding.inflate(inflater, container, false);
        toolbar=binding.layToolbarAlert.toolbar;
        spinner_trip=binding.spinnerTrip;
        barChart=binding.barchart;

        // setListeners reads the toolbar field, so it must run after the toolbar is assigned
        // above.
        setListeners();
        createspinner();

        return binding.getRoot();
    }

    private void createspinner() {

        // The closed spinner uses spinner_graph_row, while the open list uses the platform's
        // dropdown item set on the next line.
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_graph_row);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // ArrayAdapter shows each added item through its toString.
        adapter.addAll(DummyData.mMap);
        spinner_trip.setAdapter(adapter);

    }

    private void setListeners() {


        // Both views are looked up inside the toolbar, so its layout must contain txtTitle and
        // layBack; a missing id leaves the field null and the next use throws.
        txtTitle=toolbar.findViewById(R.id.txtTitle);
        layBack=toolbar.findViewById(R.id.layBack);
        txtTitle.setText("Trips");
        layBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // Only layBack is handled; clicks from any other view do nothing.
        switch (v.getId())
        {

            case R.id.layBack:
                // finish closes the whole host activity, not just this fragment.
                getActivity().finish();



                break;

        }


    }


    /**
     * Because the subscription is sticky, the last posted MessageHistoryInfo is delivered as soon
     * as register is called, on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageHistoryInfo eventBus) {

        String eventAllHistory= eventBus.getEventAllHistory();
        Log.i("", "onEvent: "+eventAllHistory);

        getAllDeatils(eventAllHistory);
    }

    /**
     * Reads result.route and stores each entry's dt_tracker as a DetailItem day. The list is
     * cleared once the route is read, so every delivery, including the sticky redelivery at each
     * onStart, replaces the days. A missing "result" or "route" throws, and is only logged.
     */
    private void getAllDeatils(String eventAllHistory) {

        try {
            JSONObject jsonObject=new JSONObject(eventAllHistory);
            JSONObject jsonObject1=jsonObject.getJSONObject("result");

            JSONArray jsonObject2= jsonObject1.getJSONArray("route");
            labelValues.clear();
            for(int i=0;i<jsonObject2.length();i++)
            {
                // If an entry is not an object, this throws and the loop stops, keeping the days
                // already added after the clear.
                JSONObject jsonObject3= jsonObject2.getJSONObject(i);

                DetailItem detailItem=new DetailItem();
                // optString yields an empty string when dt_tracker is missing, so such an entry
                // still adds a DetailItem.
                detailItem.setDay(jsonObject3.optString("dt_tracker"));
               labelValues.add(detailItem);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    @Override
    public void onStart() {
        super.onStart();
        // Registering the same subscriber twice makes EventBus throw, so this call stays paired
        // with the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
