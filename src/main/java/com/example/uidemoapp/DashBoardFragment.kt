/*
 * Shows a dashboard screen with a pie chart of four status slices, a line chart of fixed sample
 * points, and a toolbar menu with search, notification and settings entries. onViewCreated
 * installs the toolbar, refills mList with four Chart entries, wires the four legend rows, and
 * then builds both charts; mList must be filled before generatePieData runs. Tapping any legend
 * row swaps HomeFragment into tabContainer_home on the back stack. The host activity must be a
 * HomeActivity that implements OnDataPass, because both casts are unchecked. onCreateOptionsMenu
 * captures the badge and action-view containers, which setupBadge then wires and fills with the
 * count read in onViewCreated.
 */
package com.example.uidemoapp

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.lanverio.R
import com.lanverio.alert.AlertFragment
import com.lanverio.customItem.OnDataPass
import com.lanverio.home.HomeActivity
import com.lanverio.home.fragment.HomeFragment
import com.lanverio.more.command.setting.SettingActivity
import com.lanverio.utils.BaseClass
import com.lanverio.utils.Credentials

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import lecho.lib.hellocharts.util.ChartUtils
import lecho.lib.hellocharts.view.PieChartView

/**
 * The fragment is both the pie chart's selection listener and the click listener for the four
 * legend rows; both selection callbacks are empty.
 */
class DashBoardFragment : Fragment(), PieChartOnValueSelectListener, View.OnClickListener {

    /**
     * Assigned in onAttach; passData dereferences it with !!, so it is usable only after attach.
     */
    var dataPasser: OnDataPass? = null
    /**
     * Badge count, loaded from Credentials in onViewCreated and shown by setupBadge.
     */
    var mCartItemCount = 0
    /**
     * Taken from the notification action view in onCreateOptionsMenu; it stays null until the menu
     * is created.
     */
    var textCartItemCount: TextView? = null
    /**
     * Both containers are dereferenced with !! in setupBadge, so they must be assigned in
     * onCreateOptionsMenu before it runs.
     */
    var layNotify: FrameLayout? = null
    var laySetting: FrameLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnDataPass throws ClassCastException here, at attach
        // time.
        dataPasser = context as OnDataPass
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (requireActivity() as HomeActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (requireActivity() as HomeActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The title is blanked after the toolbar becomes the action bar, so no text shows on it.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = ""
        requireView().findViewById<Toolbar>(R.id.toolbar).subtitle = ""
        // Without this call, onCreateOptionsMenu never runs and the search, notification and
        // settings items never appear.
        this.setHasOptionsMenu(true)

        super.onViewCreated(view, savedInstanceState)
        // mList belongs to the fragment instance and outlives the view, so clearing it keeps
        // exactly four entries when the view is recreated.
        mList.clear()
        // Order matters because generatePieData labels slices by index: 0 driving, 1 stop, 2
        // inactive, 3 halt. Each found string is parsed as a float, so it must be numeric.
        mList.add(Chart("21",resources.getColor(R.color.all_code)))
        mList.add(Chart("12",resources.getColor(R.color.stop_code)))
        mList.add(Chart("12",resources.getColor(R.color.inactive_code)))
        mList.add(Chart("12",resources.getColor(R.color.halt_code)))

        setListener()

        // Both builders look views up through requireView, so they work only once the view exists,
        // as it does here.
        generatePieData()
        generateInitialLineData()

        mCartItemCount = Credentials.getCount(activity)

    }

    private fun setListener() {
        // All four rows share this fragment as their listener, and onClick handles them the same
        // way.
        requireView().findViewById<LinearLayout>(R.id.greenLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.redLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.yellowLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.blackLL).setOnClickListener(this)
    }

    private fun generateInitialLineData() {
        // These four values only feed maxVal; the plotted points come from the separate Entry list
        // below.
        val dataEntriesInt = ArrayList<Int>()
        dataEntriesInt.add(600)
        dataEntriesInt.add(800)
        dataEntriesInt.add(1000)
        dataEntriesInt.add(1200)

        // Each statement looks up the same LineChart by id again; together they enable touch,
        // dragging, scaling and pinch zoom, and hide the description text.
        requireView().findViewById<LineChart>(R.id.lineChart).setBackgroundColor(Color.WHITE)
        requireView().findViewById<LineChart>(R.id.lineChart).description.isEnabled = false
        requireView().findViewById<LineChart>(R.id.lineChart).setTouchEnabled(true)
        requireView().findViewById<LineChart>(R.id.lineChart).isDragEnabled = true
        requireView().findViewById<LineChart>(R.id.lineChart).setScaleEnabled(true)
        requireView().findViewById<LineChart>(R.id.lineChart).setPinchZoom(true)

        // The scan starts from the last element and keeps the largest value; with 600, 800, 1000
        // and 1200 the result is 1200, the highest plotted y, so the top point reaches the axis
        // ceiling.
        var maxVal = dataEntriesInt[dataEntriesInt.size - 1]
        for (i in dataEntriesInt) {
            if (i > maxVal) {
                maxVal = i
            }
        }

        val dataEntriesString = ArrayList<String>()



        val aXis: XAxis = requireView().findViewById<LineChart>(R.id.lineChart).xAxis
        aXis.setDrawLimitLinesBehindData(false)
        aXis.setDrawGridLines(true)
        aXis.removeAllLimitLines()
        aXis.position = XAxis.XAxisPosition.BOTTOM
        aXis.axisMinimum = (0F)
        aXis.axisMaximum = (dataEntriesString.size.toFloat())
        aXis.valueFormatter = MyXAxisFormatter(dataEntriesString)
        // Fixing the left axis to 0..maxVal stops the y range from auto-scaling to the data; the
        // right axis is hidden.
        val leftAxis: YAxis = requireView().findViewById<LineChart>(R.id.lineChart).axisLeft
        leftAxis.removeAllLimitLines()
        leftAxis.axisMinimum = (0f)
        leftAxis.axisMaximum = (maxVal.toFloat())
        leftAxis.setDrawLimitLinesBehindData(false)
        requireView().findViewById<LineChart>(R.id.lineChart).axisRight.isEnabled = (false)
        // leftAxis and axisLeft are the same object, so the later false call wins and neither axis
        // draws grid lines.
        leftAxis.setDrawGridLines(true)
        requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.setDrawGridLines(false)
        requireView().findViewById<LineChart>(R.id.lineChart).xAxis.setDrawGridLines(false)

        // Points are added in ascending x order within 0..0.9, and their y values stay inside the
        // fixed 0..1200 range.
        val values = ArrayList<Entry>()
        values.add(Entry(0f, 600f))
        values.add(Entry(0.3f, 1200f))
        values.add(Entry(0.5f, 800f))
        values.add(Entry(0.7f, 1000f))
        values.add(Entry(0.9f, 600f))

        val set: LineDataSet
        // With an empty label, the legend entry shows no text.
        set = LineDataSet(values, "")
        set.setDrawIcons(false)
        set.setDrawValues(false)
        // A transparent highlight means a tapped point draws no visible marker, even though touch
        // stays enabled.
        set.setHighLightColor(Color.TRANSPARENT)
        set.color = resources.getColor(R.color.chartDark)
        set.lineWidth = (1f)
        set.setDrawCircleHole(true)
        set.setDrawCircles(true)
        set.setCircleColor(resources.getColor(R.color.chartDark))
        set.formLineWidth = (0f)
        set.formSize = (15f)
        set.valueTextColor = (Color.WHITE)
        // A text size of 0, together with setDrawValues(false), keeps point values hidden.
        set.valueTextSize = (0f)
        set.setDrawFilled(true)
        // The fill ends at the left axis minimum, 0, so the area under the line is filled down to
        // the bottom of the chart.
        set.fillFormatter =
            IFillFormatter { dataSet, dataProvider -> requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.axisMinimum }
        // Drawable fills need API 18, so older devices fall back to a solid blue fill.
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            set.fillDrawable =
                ContextCompat.getDrawable(requireActivity(), R.drawable.background_graph)
        } else {
            set.fillColor = Color.BLUE
        }
        val dataSets: ArrayList<ILineDataSet> = ArrayList<ILineDataSet>()
        dataSets.add(set)
        val data = LineData(dataSets)
        requireView().findViewById<LineChart>(R.id.lineChart).data = data

        val l: Legend = requireView().findViewById<LineChart>(R.id.lineChart).legend
        // The LINE form draws a short line sample beside the empty legend label.
        l.form = (Legend.LegendForm.LINE)
    }

    /**
     * Converts an axis value to a label by truncating it to an index; for example, with labels A,
     * B and C, 1.7 gives index 1 and returns B, while 3.0 returns an empty string.
     */
    fun MyXAxisFormatter(aXis: ArrayList<String>): ValueFormatter {

        return object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                // The value < 0 test matters because toInt truncates -0.5 to 0, which would
                // otherwise return the first label.
                return if (aXis.size <= -1 || value < 0f || value >= aXis.size) ""
                else aXis[index]

            }
        }
    }

    /**
     * Builds one slice per mList entry, with its size taken from found and its color from
     * colorName, so each slice's arc is its share of the sum of all values.
     */
    private fun generatePieData() {
        val values: MutableList<SliceValue> = ArrayList()
        for (i in mList.indices) {
            val sliceValue = SliceValue(mList[i].found.toFloat(), mList[i].colorName)

            // The label is the text plus the value truncated to an int and a "%" sign; for
            // example, found "21" becomes 21.0 and shows as "<driving text> 21%". Entries past
            // index 3 get no label.
            when (i) {
                0 -> {
                    sliceValue.setLabel(
                        (resources.getString(R.string.driving) + " " + sliceValue.value.toInt() + "%"
                                ).toCharArray())
                }
                1 -> {
                    sliceValue.setLabel(
                        (resources.getString(R.string.stop) + " " + sliceValue.value.toInt() + "%"
                                ).toCharArray())
                }
                2 -> {
                    sliceValue.setLabel(
                        (resources.getString(R.string.inactive) + " " + sliceValue.value.toInt() + "%"
                                ).toCharArray())
                }
                3 -> {
                    sliceValue.setLabel(("Halt " + sliceValue.value.toInt() + "%").toCharArray())
                }

            }



            values.add(sliceValue)
        }

        val data = PieChartData(values)
        // The center circle holds two lines of text, "453" and "Total", both sized from the
        // text_large dimension converted from pixels to sp with the screen's scaled density.
        data.setHasCenterCircle(true)
        data.setHasLabels(true)
        data.setValueLabelBackgroundColor(
            resources.getColor(android.R.color.transparent)) // to give no color
        // Zero spacing draws the slices edge to edge.
        data.setSlicesSpacing(0)
        data.setCenterText1("453")
        data.setValueLabelTextSize(8)
        data.setCenterText1FontSize(
            ChartUtils.px2sp(
                resources.displayMetrics.scaledDensity,
                resources.getDimension(R.dimen.text_large).toInt()
            )
        )
        data.setCenterText1Typeface(Typeface.DEFAULT_BOLD)
        data.setCenterText2("Total")
        data.setCenterText2FontSize(
            ChartUtils.px2sp(
                resources.displayMetrics.scaledDensity,
                resources.getDimension(R.dimen.text_large).toInt()
            )
        )
        // Selection and rotation are enabled and touches are reported to this fragment, but its
        // callbacks do nothing.
        requireView().findViewById<PieChartView>(R.id.pieChart).isValueSelectionEnabled = true
        requireView().findViewById<PieChartView>(R.id.pieChart).isChartRotationEnabled = true
        requireView().findViewById<PieChartView>(R.id.pieChart)
            .setOnValueTouchListener(this)
        requireView().findViewById<PieChartView>(R.id.pieChart).pieChartData = data
    }

    /**
     * Created on first access and kept for the fragment's lifetime; onViewCreated clears and
     * refills it.
     */
    val mList: MutableList<Chart> by lazy { ArrayList<Chart>() }

    override fun onValueSelected(arcIndex: Int, value: SliceValue?) {

    }

    override fun onValueDeselected() {
    }


    override fun onClick(v: View?) {

        // The four row ids all open HomeFragment; clicks on any other id are ignored.
        when (v!!.id) {

            R.id.greenLL, R.id.redLL, R.id.yellowLL, R.id.blackLL -> {
                inflateFragment(HomeFragment())
            }

        }

    }

    private fun inflateFragment(yourFragment: Fragment) {
        // Replaces whatever fills tabContainer_home and records the step on the back stack, so
        // Back returns to the dashboard.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tabContainer_home, yourFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun passData(data: Int) {
        // Throws NullPointerException if called before onAttach has set dataPasser.
        dataPasser!!.onDataPass(data)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // The menu must contain action_search, action_notification and action_setting, each with
        // an action view, or the casts below fail.
        inflater.inflate(R.menu.main, menu)

        // Associate searchable configuration with the SearchView
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        // Links the SearchView to the activity's searchable configuration; setting iconified to
        // false shows it already expanded.
        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(requireActivity().componentName)
        )
        searchView.setIconifiedByDefault(false)

        val itemNotification: MenuItem = menu.findItem(R.id.action_notification)
        val itemSetting: MenuItem = menu.findItem(R.id.action_setting)

        // Taps on these custom action views are handled by the listeners that setupBadge attaches,
        // not by onOptionsItemSelected.
        val notification = MenuItemCompat.getActionView(itemNotification)
        val setting: View = MenuItemCompat.getActionView(itemSetting)

        textCartItemCount = notification.findViewById<View>(R.id.cart_badge) as TextView
        layNotify = notification.findViewById<View>(R.id.layNotify) as FrameLayout
        laySetting = setting.findViewById<View>(R.id.laySetting) as FrameLayout

        // This call must come after the three assignments above, because setupBadge dereferences
        // them.
        setupBadge()

        super.onCreateOptionsMenu(menu, inflater)

    }

    /**
     * Both branches act and then fall through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_setting -> {
                val i = Intent(activity, SettingActivity::class.java)
                startActivity(i)
            }
            R.id.action_notification -> {

                // This path sends pass_value 0 with zero coordinates and no tag, unlike the badge
                // tap, which sends pass_value 2 and tags the fragment with its class name.
                val mAlertFragment = AlertFragment()
                val bundle = Bundle()
                bundle.putString("imei_number", "")
                bundle.putInt("pass_value", 0)
                bundle.putString("alert_imei", "")
                bundle.putDouble("alert_lat", 0.0)
                bundle.putInt("type_value", 0)
                bundle.putDouble("alert_lng", 0.0)
                mAlertFragment.arguments = bundle
                BaseClass(this.activity).callFragment(mAlertFragment, null, fragmentManager)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Attaches click handlers to the two action-view containers and updates the badge from
     * mCartItemCount.
     */
    private fun setupBadge() {
        layNotify!!.setOnClickListener {
            // Sends pass_value 2 with empty imei fields and no coordinate extras.
            val mAlertFragment = AlertFragment()
            val bundle = Bundle()
            bundle.putString("imei_number", "")
            bundle.putInt("pass_value", 2)
            bundle.putString("alert_imei", "")
            bundle.putInt("type_value", 0)
            mAlertFragment.arguments = bundle
            BaseClass(this.activity).callFragment(
                mAlertFragment,
                mAlertFragment.javaClass.name,
                fragmentManager
            )
        }

        laySetting!!.setOnClickListener {
            val i = Intent(activity, SettingActivity::class.java)
            startActivity(i)
        }

        // A count of 0 hides the badge; any other count is shown as text. Visibility is changed
        // only when it differs from the current state.
        if (textCartItemCount != null) {
            if (mCartItemCount == 0) {
                if (textCartItemCount!!.visibility != View.GONE) {
                    textCartItemCount!!.visibility = View.GONE
                }
            } else {
                textCartItemCount!!.text = mCartItemCount.toString()
                if (textCartItemCount!!.visibility != View.VISIBLE) {
                    textCartItemCount!!.visibility = View.VISIBLE
                }
            }
        }


    }
}
