/*
 * Shared Android UI helpers for a vehicle tracking app. They cover fragment switching, status bar
 * and network checks, toasts and progress dialogs, and date and time pickers, plus custom dialogs
 * for logout, support contact, location prompts, report setup, vehicle selection, marker style,
 * start page, language and time zone. Most helpers are static and take the Context they need, and
 * several click handlers cast that Context to Activity. Dialogs save choices through Credentials
 * and share static fields between calls, such as mDate and mTime from getdatepicker, min from the
 * stop spinner and mZoneValue from the time zone spinner. The report flow opens showVehcilePop,
 * which calls showVehcilesPop and getdatepicker to fill its fields, then starts a report activity
 * with the values it collected.
 */
package com.lanverio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanverio.R;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.helper.CustomEditTextMedium;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.home.fragment.VehicleTrackFragment;
import com.lanverio.login.LoginActivity;
import com.lanverio.model.TimeZoneItem;
import com.lanverio.report.VehicleItemAdapter;
import com.lanverio.report.dailydistance.DailyDistanceActivity;
import com.lanverio.report.dailyreport.DailyReportActivity;
import com.lanverio.report.events.EventReportActivity;
import com.lanverio.report.fuel.FuelReportActivity;
import com.lanverio.report.overspeed.OverSpeedActivity;
import com.lanverio.report.services.ServicesReportActivity;
import com.lanverio.report.speed.SpeedReportActivity;
import com.lanverio.report.temperature.TemperatureReportActivity;
import com.lanverio.trips.VehicleTripAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance wraps a Context for showToast, creatProgressDialog, callFragment and replaceSpace.
 * Every other member is static, takes its context as an argument and shares the static fields
 * below across calls and across dialogs.
 */
public class BaseClass {
    Context context;
    /**
     * Holds the last report intent built by the submit handler in showVehcilePop; each successful
     * submit overwrites it before starting the activity.
     */
    static Intent passIntent;
    /**
     * The single progress dialog tracked by showprogressDialog: a true call stores a new one here
     * and a false call dismisses whatever this field holds, so a second true call replaces the
     * reference to the first.
     */
    static ProgressDialog dialog;
    static boolean checkClick;
    /**
     * Calendar that getdatepicker resets to now on each call and then fills with the picked date
     * and time. The time listener reaches it as BaseClass.date because a local String named date
     * shadows this field inside the date listener.
     */
    static Calendar date;
    /**
     * mDate and mTime hold the last date and time text from getdatepicker, mZoneValue the time
     * value of the last time zone spinner pick, mObjectName the imei extra of report intents, and
     * mLanguage the language code chosen in showLanguageDialog; only mLanguage starts as an empty
     * string, the others start null.
     */
    static String mDate, mTime, mValue, mZoneValue, mObjectName, mLanguage = "";
    /**
     * Time zone spinner adapter built in showTimePop; keeping it static lets the selection
     * listener call notifyDataSetChanged on the last adapter the loop built.
     */
    static ArrayAdapter<String> cardAdapter;
    static boolean isBooleanCheck = true;
    static boolean isViewValue = true;
    /**
     * Stop interval in minutes as text, sent as the min extra of report intents; it starts at
     * "10", is rewritten by the stop spinner in showVehcilePop and keeps its value into later
     * dialogs because it is static.
     */
    static String min = "10";
    /**
     * Last toast shown by showToast, kept so the next call can cancel it before showing its own.
     */
    private static Toast t;
    static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    static RadioButton rb;
    /**
     * mDefaultLang holds the start page code and mIconValue the marker style code while their
     * dialogs are open; each dialog loads them from Credentials when it opens.
     */
    static int mDefaultLang = 1, mIconValue;
    /**
     * Elapsed realtime in milliseconds of the last click accepted by getButtonClick; starts at 0.
     */
    static long mLastClickTime = 0;

    /**
     * Keeps the Context used by the instance helpers; the static helpers ignore it and use the
     * context passed to them.
     */
    public BaseClass(Context c) {
        this.context = c;
    }

    /**
     * Swaps fragments in tabContainer_home. The home fragment replaces the container with no back
     * stack entry. A tag not yet in the manager replaces it with slide animations and is pushed on
     * the back stack under that tag, so Back returns to the previous fragment. A tag already
     * present replaces it with no back stack entry, except the vehicle track tag, for which no
     * transaction runs and the current fragment stays.
     */
    public void callFragment(Fragment fragment, String tag, FragmentManager fragmentManager) {

        // A throwaway HomeFragment is built only to read its class name, so callers must pass a
        // fragment's class name as the tag for this match and the one below to work.
        if (tag.equals(new HomeFragment().getClass().getName())) {
            fragmentManager.beginTransaction().replace(R.id.tabContainer_home,
                    fragment).commit();
        } else if (fragmentManager.findFragmentByTag(tag) == null) {
            // The four animator ids are enter, exit, popEnter and popExit; 0 for popEnter means no
            // animation when the entry is popped back in.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.fragment_slide_left_enter,
                    R.animator.fade_out, 0,
                    R.animator.fragment_slide_right_exit).replace(R.id.tabContainer_home,
                    fragment).addToBackStack(tag).commit();
        } else {

            if (tag.equals(new VehicleTrackFragment().getClass().getName())) {

            } else {
                fragmentManager.beginTransaction().replace(R.id.tabContainer_home,
                        fragment).commit();
            }
        }
    }

    /**
     * On API 23 and newer this ORs the light status bar flag into the view's current flags,
     * keeping the others, and paints the status bar white so the dark icons stay visible; on older
     * versions both calls are skipped and nothing changes.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Returns true only when an active network exists and reports connected or connecting; a null
     * active network or one that is down gives false. It checks link state only, not whether any
     * server can be reached.
     */
    public static Boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            return true;
        }
        {
            return false;
        }
    }

    /**
     * Cancelling the earlier toast first means rapid calls show only the newest message instead of
     * queueing each one for its full short duration.
     */
    public void showToast(String msg) {
        if (t != null) {
            t.cancel();
        }
        t = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        t.show();
    }

    /**
     * Builds but does not show a loading dialog; setCancelable(false) keeps Back and outside taps
     * from closing it, so the caller must dismiss it when the work ends.
     */
    public ProgressDialog creatProgressDialog() {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Encodes only spaces, for example "New York" becomes "New%20York". The pattern is a single
     * literal space, and every other character that URLs need encoded passes through unchanged.
     */
    public String replaceSpace(String str) {
        return str.replaceAll(" ", "%20");
    }

    /**
     * Opens a date picker that starts on today and allows today or earlier, then writes the choice
     * as MM.dd.yyyy followed by a fixed " 00:00", so the time part is always midnight whatever the
     * current clock says.
     */
    public static void getPreviousCalendar(final TextView dateTextView, Activity context) {

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = calendar.get(Calendar.MINUTE);
        int curSecond = calendar.get(Calendar.SECOND);


        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        // DatePicker months count from 0, so 1 is added before formatting: month
                        // index 0 becomes 1 and then "01", index 11 becomes "12".
                        selectedmonth = selectedmonth + 1;
                        String dates;
                        // Pads one-digit values with a leading zero: day 7 gives "07", day 12
                        // stays "12"; the month below follows the same rule.
                        if (selectedday <= 9) {
                            dates = "0" + selectedday;
                        } else {
                            dates = "" + selectedday;
                        }
                        String month;
                        if (selectedmonth <= 9) {
                            month = "0" + selectedmonth;
                        } else {
                            month = "" + selectedmonth;
                        }

                        // Example: picking month index 2, day 7 in year Y writes "03.07.Y 00:00",
                        // month first and dots as separators.
                        dateTextView.setText(month + "." + dates + "." + selectedyear + " 00:00");

                    }
                }, year, month, day);

        // Caps the picker at the current moment, so later days are disabled and cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.setTitle("Select Date");
        datePickerDialog.show();
    }


    /**
     * Chains two dialogs. The date picker opens on today; its callback writes yyyy-MM-dd into
     * dateTextView and then opens a 24-hour time picker on the current hour and minute, whose
     * callback writes "yyyy-MM-dd HH:mm:00" into dateTextViewNew. The choice also goes into the
     * static date, mDate and mTime, so two picker chains open at once share and overwrite those
     * fields.
     */
    public static void getdatepicker(final TextView dateTextView, final TextView dateTextViewNew, final Context context, Resources resources) {
        Calendar mcurrentDate = Calendar.getInstance();

        // Reset before the picker opens so an earlier pick does not carry over. The set call below
        // changes only year, month and day, keeping the current time of day until the time picker
        // overwrites hour and minute.
        date = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                // Stores the month index as the picker gives it, because Calendar also counts
                // months from 0; the increment on the next line is only for the display string.
                date.set(selectedyear, selectedmonth, selectedday);
                selectedmonth = selectedmonth + 1;
                String date;
                if (selectedday <= 9) {
                    date = "0" + selectedday;
                } else {
                    date = "" + selectedday;
                }

                String month;
                if (selectedmonth <= 9) {
                    month = "0" + selectedmonth;
                } else {
                    month = "" + selectedmonth;
                }

                // mDate must be set here, before the time dialog opens, because the time callback
                // reads it to build the combined text. Example: month index 10, day 3 gives
                // "Y-11-03".
                mDate = selectedyear + "-" + month + "-" + date;

                dateTextView.setText("" + mDate);

                // The true argument selects 24-hour mode, so hour arrives as 0 to 23 and the
                // format below needs no AM or PM handling.
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        BaseClass.date.set(Calendar.HOUR_OF_DAY, hour);
                        BaseClass.date.set(Calendar.MINUTE, minute);
                        Log.i("", "Date and Time:::" + BaseClass.date.getTime());

                        // Hours and minutes are zero-padded and the seconds field is 00. For
                        // example, 9:05 gives "09:05:00", and midnight gives "00:00:00".
                        mTime = String.format(Locale.US, "%02d:%02d:00", hour, minute);

                        // Only dateTextViewNew gets the time; dateTextView keeps the date on its
                        // own from the earlier step, so the two views carry different formats.
                        dateTextViewNew.setText(mDate + " " + mTime);
                    }
                }, mcurrentDate.get(Calendar.HOUR_OF_DAY), mcurrentDate.get(Calendar.MINUTE), true).show();
            }
        }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DATE)).show();
    }


    /**
     * Opens a date picker that starts on today with no upper limit, and writes the choice twice in
     * different orders: yyyy-MM-dd into dateTextView and dd-MM-yyyy into dateTextViewNew. For
     * example, month index 0, day 9 gives "Y-01-09" and "09-01-Y".
     */
    public static void getCalendar(final TextView dateTextView, final TextView dateTextViewNew, Context context, Resources resources) {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = calendar.get(Calendar.MINUTE);
        int curSecond = calendar.get(Calendar.SECOND);


        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        selectedmonth = selectedmonth + 1;
                        String dates, month;
                        if (selectedday <= 9) {
                            dates = "0" + selectedday;
                        } else {
                            dates = "" + selectedday;
                        }
                        if (selectedmonth <= 9) {
                            month = "0" + selectedmonth;
                        } else {
                            month = "" + selectedmonth;
                        }
                        dateTextView.setText(selectedyear + "-" + month + "-" + dates);
                        dateTextViewNew.setText(dates + "-" + month + "-" + selectedyear);
                    }
                }, year, month, day);

        // The title comes from resources, so it follows the language the app has loaded;
        // getPreviousCalendar uses a fixed English title instead.
        datePickerDialog.setTitle(resources.getString(R.string.select_date));
        datePickerDialog.show();
    }

    /**
     * Shows a custom yes or no dialog. Yes finishes the host activity and then dismisses the
     * dialog, and No only dismisses it. The context must be an Activity, because the Yes handler
     * casts it. The message shown is the logout_user string.
     */
    public static void showExitDialog(final Context context, Resources resources) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        // The rounded drawable replaces the window's default background so the custom layout's
        // corners show.
        mBuilder.getWindow().setBackgroundDrawableResource(R.drawable.popup_rounded_background);
        mBuilder.setContentView(R.layout.exit_pop);

        // The views are looked up in the dialog's own content, so these lookups only work after
        // setContentView above has run.
        Button btnYes = (Button) mBuilder.findViewById(R.id.btnYes);
        Button btnNo = (Button) mBuilder.findViewById(R.id.btnNo);
        CustomTextMedium txtVerifyMessage = (CustomTextMedium) mBuilder.findViewById(R.id.txtVerifymessage);
        CustomTextMedium txtMessage = (CustomTextMedium) mBuilder.findViewById(R.id.txtMessage);

        txtVerifyMessage.setText(resources.getString(R.string.app_name));
        txtMessage.setText(resources.getString(R.string.logout_user));
        btnYes.setText(resources.getString(R.string.yes));
        btnNo.setText(resources.getString(R.string.no));

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
                mBuilder.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBuilder.dismiss();
            }
        });

        mBuilder.show();
    }

    /**
     * Yes opens LoginActivity, finishes the current activity and dismisses the dialog. It then
     * clears the stored session: the logout state, API key, topic, the push topic subscription,
     * user ID and server ID. No only dismisses.
     */
    public static void showLogoutDialog(final Context context, Resources resources) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        mBuilder.getWindow().setBackgroundDrawableResource(R.drawable.popup_rounded_background);
        mBuilder.setContentView(R.layout.logout_pop);

        Button btnYes = (Button) mBuilder.findViewById(R.id.btnYes);
        Button btnNo = (Button) mBuilder.findViewById(R.id.btnNo);
        CustomTextMedium txtVerifyMessage = (CustomTextMedium) mBuilder.findViewById(R.id.txtVerifymessage);
        CustomTextMedium txtMessage = (CustomTextMedium) mBuilder.findViewById(R.id.txtMessage);

        txtVerifyMessage.setText(resources.getString(R.string.app_name));
        txtMessage.setText(resources.getString(R.string.logout_user));
        btnYes.setText(resources.getString(R.string.yes));
        btnNo.setText(resources.getString(R.string.no));

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoginActivity.class);
                ((Activity) context).startActivity(intent);
                ((Activity) context).finish();
                mBuilder.dismiss();
                // These writes still use the context after finish() was requested; finish only
                // schedules the teardown, so the context stays usable for the rest of this
                // handler.
                Credentials.logout(context);
                Credentials.SaveApiKey("", context);
                Credentials.SaveTopic("", context);
                // unSubscribe must run before SaveUserID clears the ID, because it reads the
                // stored user ID to build the topic name; with the two lines swapped, the topic
                // name would be built from the empty ID.
                unSubscribe(Credentials.getUserID(context));
                Credentials.SaveUserID("", context);
                Credentials.SaveServerId(0, context);
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBuilder.dismiss();
            }
        });

        mBuilder.show();
    }


    /**
     * Same cleanup and order as showLogoutDialog, but the message is a fixed English sentence
     * instead of the logout_user resource, so it does not follow the app language.
     */
    public static void showLogoutDialogNew(final Context context, Resources resources) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        mBuilder.getWindow().setBackgroundDrawableResource(R.drawable.popup_rounded_background);
        mBuilder.setContentView(R.layout.logout_pop);

        Button btnYes = (Button) mBuilder.findViewById(R.id.btnYes);
        Button btnNo = (Button) mBuilder.findViewById(R.id.btnNo);
        CustomTextMedium txtVerifyMessage = (CustomTextMedium) mBuilder.findViewById(R.id.txtVerifymessage);
        CustomTextMedium txtMessage = (CustomTextMedium) mBuilder.findViewById(R.id.txtMessage);

        txtVerifyMessage.setText(resources.getString(R.string.app_name));
        txtMessage.setText("Are you sure you want to logout?");
        btnYes.setText(resources.getString(R.string.yes));
        btnNo.setText(resources.getString(R.string.no));

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoginActivity.class);
                ((Activity) context).startActivity(intent);
                ((Activity) context).finish();
                mBuilder.dismiss();
                Credentials.logout(context);
                Credentials.SaveApiKey("", context);
                Credentials.SaveTopic("", context);
                unSubscribe(Credentials.getUserID(context));
                Credentials.SaveUserID("", context);
                Credentials.SaveServerId(0, context);
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBuilder.dismiss();
            }
        });

        mBuilder.show();
    }

    /**
     * First deletes this app instance's Firebase instance ID; an IOException from that call is
     * printed and the method carries on. It then asynchronously unsubscribes from the topic made
     * of the "Topic_GPSFAN" prefix and the user ID, for example ID "42" gives "Topic_GPSFAN42".
     * The success listener takes no action.
     */
    private static void unSubscribe(String userID) {

        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Topic_GPSFAN" + userID)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                    }

                });

    }


    /**
     * Request code passed with the CALL_PHONE permission request; the host activity's permission
     * result callback receives this value back.
     */
    private static final int REQUEST_PHONE_CALL = 1;

    /**
     * Shows the support dialog with close, call, email and messaging buttons. Only the close icon
     * dismisses it; each contact button starts another app and leaves the dialog open behind it.
     * The permission request casts the context to Activity.
     */
    public static void showSupportDialog(final Context context, Resources resources) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mBuilder.setContentView(R.layout.support_pop);

        Button btnCall = (Button) mBuilder.findViewById(R.id.btnCall);
        Button btnEmail = (Button) mBuilder.findViewById(R.id.btnEmail);
        Button btnWhatsApp = (Button) mBuilder.findViewById(R.id.btnWhatsApp);
        ImageView imgClose = (ImageView) mBuilder.findViewById(R.id.imgClose);
        CustomTextMedium txtVerifyMessage = (CustomTextMedium) mBuilder.findViewById(R.id.txtVerifymessage);
        CustomTextMedium txtMessage = (CustomTextMedium) mBuilder.findViewById(R.id.txtMessage);

        txtVerifyMessage.setText(resources.getString(R.string.support_title));
        txtMessage.setText(resources.getString(R.string.for_support));
        btnCall.setText(resources.getString(R.string.call));
        btnEmail.setText(resources.getString(R.string.email));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBuilder.dismiss();
            }
        });


        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL dials at once with no confirmation screen, which is why CALL_PHONE
                // must be granted before it is started.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:+212600000000"));
                // Runtime permissions exist from API 23; below that the install-time grant is
                // enough, so the call starts straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // When the permission is missing, this tap only asks for it and places no
                    // call, so the user taps Call again after granting.
                    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        //if permission is not granted then request permission
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{android.Manifest.permission.CALL_PHONE},
                                REQUEST_PHONE_CALL);
                    } else {
                        context.startActivity(callIntent);

                    }
                } else {
                    context.startActivity(callIntent);

                }
            }
        });

        btnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type message/rfc822 narrows the chooser to apps that handle
                // email; EXTRA_EMAIL must be a String array, even for one recipient.
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                Email.putExtra(Intent.EXTRA_SUBJECT, "Feedback from Gpsfan App");
                Email.setType("message/rfc822");
                // createChooser shows the app picker on every tap instead of using a saved default
                // app.
                context.startActivity(Intent.createChooser(Email, "Send Email Via"));
            }
        });

        btnWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is written with a plus sign and a space; the two replace calls below
                // reduce it to digits only for the jid extra.
                String phoneNumberWithCountryCode = "+212 600000000";
                String message = "Hello";
                phoneNumberWithCountryCode = phoneNumberWithCountryCode.replace("+", "").replace(" ", "");
                Intent i = new Intent(Intent.ACTION_MAIN);
                // The jid extra is the digits-only number followed by the messaging service's
                // address suffix, and EXTRA_TEXT supplies the prefilled greeting.
                i.putExtra("jid", phoneNumberWithCountryCode + "@s.whatsapp.net");
                i.putExtra(Intent.EXTRA_TEXT, message);
                i.setAction(Intent.ACTION_SEND);
                // Restricting the intent to one package skips the app chooser, so startActivity
                // needs that app to be installed on the device.
                i.setPackage("com.whatsapp");
                i.setType("text/plain");
                context.startActivity(i);
            }
        });

        mBuilder.show();

    }

    /**
     * Accepts a click by updating mLastClickTime only when at least 1000 ms of elapsed realtime
     * have passed since the last accepted one. Otherwise it returns early and leaves the time
     * unchanged. Example: last at 5000, a call at 5600 returns early and a call at 6100 stores
     * 6100. elapsedRealtime is used because it only moves forward, whatever changes are made to
     * the wall clock.
     */
    public static void getButtonClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * Asks the user to turn on location. setCancelable(false) blocks Back and outside taps, so one
     * of the two buttons must be used. The positive button opens the system location settings
     * screen, and the negative one sets switch_location from the current provider list and closes.
     */
    public static void showGPSDisabledAlertToUser(final Context context, final Switch switch_location) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Goto Settings Page To Enable GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                context.startActivity(callGPSSettingIntent);
                            }
                        });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // LOCATION_PROVIDERS_ALLOWED is a comma-separated provider list; the
                        // switch is checked only when the string is exactly "network,gps" or
                        // "gps", and any other string leaves it unchecked.
                        String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                        if (locationProviders.equals("network,gps") || locationProviders.equals("gps")) {
                            switch_location.setChecked(true);
                        } else {
                            switch_location.setChecked(false);
                        }
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sets up a report. The value argument picks the activity launched on submit: 0 over-speed, 1
     * daily, 2 daily distance, 3 services, 4 events, 5 speed, 6 fuel, 7 temperature. The dialog
     * prefills today and tomorrow, takes vehicles from showVehcilesPop and times from
     * getdatepicker, and on a valid submit clears selections, dismisses and starts the report
     * activity. Values outside 0 to 7 only dismiss. The context must be an Activity.
     */
    public static void showVehcilePop(final Context context, final int value, ArrayList<String> objectsStrings, final ArrayList<AllPointerItem> allPointerItems, Resources resources) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mBuilder.setContentView(R.layout.select_vehcile_pop);
        LinearLayout laySubmit = (LinearLayout) mBuilder.findViewById(R.id.laySubmit);
        final LinearLayout laySpeedOne = (LinearLayout) mBuilder.findViewById(R.id.laySpeedOne);
        final Spinner spinner = (Spinner) mBuilder.findViewById(R.id.spinner_stop);
        final CustomTextMedium fromCustomTextMedium = (CustomTextMedium) mBuilder.findViewById(R.id.etTimeForm);
        final CustomTextMedium toCustomTextMedium = (CustomTextMedium) mBuilder.findViewById(R.id.etFromTo);
        final CustomTextMedium fromCustomTextMediumNew = (CustomTextMedium) mBuilder.findViewById(R.id.etTimeFormNew);
        final CustomTextMedium toCustomTextMediumNew = (CustomTextMedium) mBuilder.findViewById(R.id.etFromToNew);
        final CustomTextMedium txtStop = (CustomTextMedium) mBuilder.findViewById(R.id.txtStop);
        final CustomTextMedium txtSpeedLimit = (CustomTextMedium) mBuilder.findViewById(R.id.txtSpeedLimit);
        final CustomEditTextMedium speedCustomEditTextMedium = (CustomEditTextMedium) mBuilder.findViewById(R.id.etSpeed);
        final CustomTextMedium txtVehcile = (CustomTextMedium) mBuilder.findViewById(R.id.txtVehcile);
        final RelativeLayout layTimeTo = (RelativeLayout) mBuilder.findViewById(R.id.layTimeTo);
        final RelativeLayout layTimeFrom = (RelativeLayout) mBuilder.findViewById(R.id.layTimeFrom);
        CustomTextMedium txtVehicleReport = (CustomTextMedium) mBuilder.findViewById(R.id.txtVehicleReport);
        CustomTextMedium txtTimeForm = (CustomTextMedium) mBuilder.findViewById(R.id.txtTimeForm);
        CustomTextMedium txtTimeTo = (CustomTextMedium) mBuilder.findViewById(R.id.txtTimeTo);
        CustomTextMedium txtSubmit = (CustomTextMedium) mBuilder.findViewById(R.id.txtSubmit);
        LinearLayout layGetPet = (LinearLayout) mBuilder.findViewById(R.id.layGetPet);
        LinearLayout layOpen = (LinearLayout) mBuilder.findViewById(R.id.layOpen);
        final LinearLayout layStopView = (LinearLayout) mBuilder.findViewById(R.id.layStopView);
        RecyclerView recyclePet = (RecyclerView) mBuilder.findViewById(R.id.recycle_pet);


        txtVehicleReport.setText(resources.getString(R.string.select_vehicle));
        txtTimeForm.setText(resources.getString(R.string.time_from));
        txtTimeTo.setText(resources.getString(R.string.time_to));
        txtSubmit.setText(resources.getString(R.string.submit));
        txtStop.setText(resources.getString(R.string.stops));
        txtSpeedLimit.setText(resources.getString(R.string.speed_limit));

        // An English locale keeps digits and separators in ASCII whatever the device language, so
        // these strings match the yyyy-MM-dd form that getdatepicker builds.
        Locale locale = new Locale("en");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        Calendar cal = Calendar.getInstance();
        final String currentDate = dateFormat.format(cal.getTime());

        // Moves the same Calendar forward one day, rolling over month and year ends, so the last
        // day of a month becomes the 1st of the next.
        cal.add(Calendar.DATE, 1);

        final String nextDate = dateFormat.format(cal.getTime());

        fromCustomTextMedium.setText(currentDate);
        toCustomTextMedium.setText(nextDate);
        // The New fields hold the full timestamps sent as form_time and to_time, and the default
        // span runs from midnight today to midnight tomorrow; the plain fields hold only the date
        // and are the ones the submit check tests for emptiness.
        fromCustomTextMediumNew.setText(currentDate + " " + "00:00:00");
        toCustomTextMediumNew.setText(nextDate + " " + "00:00:00");

        // Only value 0 shows the speed limit row. The stop interval row shows for every value
        // outside 2 to 7, which means 1 and any unknown value. Values 2 through 7 hide both rows.
        if (value == 0) {
            laySpeedOne.setVisibility(View.VISIBLE);
            layStopView.setVisibility(View.GONE);
        } else if (value == 2) {
            laySpeedOne.setVisibility(View.GONE);
            layStopView.setVisibility(View.GONE);
        } else if (value == 3) {
            laySpeedOne.setVisibility(View.GONE);
            layStopView.setVisibility(View.GONE);
        } else if (value == 4) {
            laySpeedOne.setVisibility(View.GONE);
            layStopView.setVisibility(View.GONE);
        } else if (value == 5) {
            laySpeedOne.setVisibility(View.GONE);
            layStopView.setVisibility(View.GONE);
        } else if (value == 6) {
            laySpeedOne.setVisibility(View.GONE);
            layStopView.setVisibility(View.GONE);
        } else if (value == 7) {
            laySpeedOne.setVisibility(View.GONE);
            layStopView.setVisibility(View.GONE);
        } else {
            laySpeedOne.setVisibility(View.GONE);
            layStopView.setVisibility(View.VISIBLE);
        }


        // Tapping a New field reruns the date-then-time picker, which writes the date alone into
        // the plain field and the date plus time into the New field; the submit handler reads
        // both.
        fromCustomTextMediumNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getdatepicker(fromCustomTextMedium, fromCustomTextMediumNew, context, resources);
            }
        });


        toCustomTextMediumNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getdatepicker(toCustomTextMedium, toCustomTextMediumNew, context, resources);
            }
        });


        // The vehicle row and its open control both open the same multi-select list, passing
        // txtVehcile so the chosen vehicle text can be shown there.
        layGetPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVehcilesPop(context, value, objectsStrings, allPointerItems, txtVehcile);

            }
        });

        layOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVehcilesPop(context, value, objectsStrings, allPointerItems, txtVehcile);
            }
        });


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Turns the spinner label into a minute count: "1 h" gives "60", "2 h" gives
                // "120", "5 h" gives "300", and each "N min" gives "N". A label missing from this
                // chain stays as its raw text. The result goes into the static min, so it also
                // carries into later dialogs.
                min = spinner.getItemAtPosition(position).toString();
                Log.i("min:", "min: " + min);
                if (min.equals("1 min")) {
                    min = "1";
                } else if (min.equals("2 min")) {
                    min = "2";
                } else if (min.equals("5 min")) {
                    min = "5";
                } else if (min.equals("10 min")) {
                    min = "10";
                } else if (min.equals("20 min")) {
                    min = "20";
                } else if (min.equals("30 min")) {
                    min = "30";
                } else if (min.equals("1 h")) {
                    min = "60";
                } else if (min.equals("2 h")) {
                    min = "120";
                } else if (min.equals("5 h")) {
                    min = "300";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The stop intervals come from DummyData.mMin, shown with spinner_item_row and the stock
        // dropdown row; this local adapter is separate from the static cardAdapter that the time
        // zone dialog uses.
        ArrayAdapter cardAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_row);
        cardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cardAdapter.addAll(DummyData.mMin);
        spinner.setAdapter(cardAdapter);


        laySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, showing a single toast.
                // They test the vehicle text, then the from date, then the to date, then the
                // speed, which is required only while the speed row is visible, that is for value
                // 0.
                if (txtVehcile.length() == 0) {
                    Toast.makeText(context, resources.getString(R.string.enter_vehicle), Toast.LENGTH_SHORT).show();
                } else if (fromCustomTextMedium.length() == 0) {
                    Toast.makeText(context, resources.getString(R.string.time_from), Toast.LENGTH_SHORT).show();
                } else if (toCustomTextMedium.length() == 0) {
                    Toast.makeText(context, resources.getString(R.string.time_to), Toast.LENGTH_SHORT).show();
                } else if (speedCustomEditTextMedium.length() == 0 && laySpeedOne.getVisibility() == View.VISIBLE) {
                    Toast.makeText(context, resources.getString(R.string.select_speed), Toast.LENGTH_SHORT).show();

                } else {


                    // Selection flags on the shared item list are cleared before leaving, so the
                    // next dialog that opens on this list starts with no item selected.
                    for (AllPointerItem model : allPointerItems) {
                        model.setSelected(false);
                    }
                    mBuilder.dismiss();
                    if (value == 0) {
                        // Each branch sends the same five extras. imei comes from the static
                        // mObjectName, which this class only reads. The speed extra carries
                        // whatever text the speed field holds, even while its row is hidden.
                        passIntent = new Intent(context, OverSpeedActivity.class);
                        passIntent.putExtra("imei", mObjectName);
                        passIntent.putExtra("min", min);
                        passIntent.putExtra("form_time", fromCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("to_time", toCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("speed", speedCustomEditTextMedium.getText().toString());
                        ((Activity) context).startActivity(passIntent);

                    } else if (value == 1) {
                        passIntent = new Intent(context, DailyReportActivity.class);
                        passIntent.putExtra("imei", mObjectName);
                        passIntent.putExtra("min", min);
                        passIntent.putExtra("form_time", fromCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("to_time", toCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("speed", speedCustomEditTextMedium.getText().toString());
                        ((Activity) context).startActivity(passIntent);

                    } else if (value == 2) {
                        passIntent = new Intent(context, DailyDistanceActivity.class);
                        passIntent.putExtra("imei", mObjectName);
                        passIntent.putExtra("min", min);
                        passIntent.putExtra("form_time", fromCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("to_time", toCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("speed", speedCustomEditTextMedium.getText().toString());
                        ((Activity) context).startActivity(passIntent);

                    } else if (value == 3) {
                        passIntent = new Intent(context, ServicesReportActivity.class);
                        passIntent.putExtra("imei", mObjectName);
                        passIntent.putExtra("min", min);
                        passIntent.putExtra("form_time", fromCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("to_time", toCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("speed", speedCustomEditTextMedium.getText().toString());
                        ((Activity) context).startActivity(passIntent);

                    } else if (value == 4) {
                        passIntent = new Intent(context, EventReportActivity.class);
                        passIntent.putExtra("imei", mObjectName);
                        passIntent.putExtra("min", min);
                        passIntent.putExtra("form_time", fromCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("to_time", toCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("speed", speedCustomEditTextMedium.getText().toString());
                        ((Activity) context).startActivity(passIntent);

                    } else if (value == 5) {
                        passIntent = new Intent(context, SpeedReportActivity.class);
                        passIntent.putExtra("imei", mObjectName);
                        passIntent.putExtra("min", min);
                        passIntent.putExtra("form_time", fromCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("to_time", toCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("speed", speedCustomEditTextMedium.getText().toString());
                        ((Activity) context).startActivity(passIntent);

                    } else if (value == 6) {
                        passIntent = new Intent(context, FuelReportActivity.class);
                        passIntent.putExtra("imei", mObjectName);
                        passIntent.putExtra("min", min);
                        passIntent.putExtra("form_time", fromCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("to_time", toCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("speed", speedCustomEditTextMedium.getText().toString());
                        ((Activity) context).startActivity(passIntent);

                    } else if (value == 7) {
                        passIntent = new Intent(context, TemperatureReportActivity.class);
                        passIntent.putExtra("imei", mObjectName);
                        passIntent.putExtra("min", min);
                        passIntent.putExtra("form_time", fromCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("to_time", toCustomTextMediumNew.getText().toString());
                        passIntent.putExtra("speed", speedCustomEditTextMedium.getText().toString());
                        ((Activity) context).startActivity(passIntent);

                    }
                }
            }
        });
        // The flags are also cleared right after the dialog is shown, so the list opens with no
        // item selected even if an earlier dialog left items checked.
        mBuilder.show();

        for (AllPointerItem model : allPointerItems) {
            model.setSelected(false);
        }
    }

    /**
     * Shows a searchable multi-select list of allPointerItems through VehicleItemAdapter, which
     * gets txtVehcile and the select-all checkbox so it can update them as items change. Typing
     * filters the adapter, and the submit row only dismisses the dialog.
     */
    public static void showVehcilesPop(Context context, int value, ArrayList<String> objectsStrings, final ArrayList<AllPointerItem> allPointerItems, final CustomTextMedium txtVehcile) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mBuilder.setContentView(R.layout.select_vehciles_pop);
        CheckBox chkSelectAll = (CheckBox) mBuilder.findViewById(R.id.chk_select_all);
        LinearLayout laySubmit = (LinearLayout) mBuilder.findViewById(R.id.laySubmit);
        SearchView searchView = (SearchView) mBuilder.findViewById(R.id.searchView);
        RecyclerView recyclePet = (RecyclerView) mBuilder.findViewById(R.id.recycle_pet);

        laySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuilder.dismiss();
            }
        });


        final VehicleItemAdapter petItemAdapter = new VehicleItemAdapter(context, allPointerItems, txtVehcile, chkSelectAll);
        recyclePet.setLayoutManager(new LinearLayoutManager(context));
        recyclePet.setItemAnimator(new DefaultItemAnimator());
        recyclePet.setAdapter(petItemAdapter);


        // onQueryTextChange returns false so the SearchView also applies its default handling, and
        // the adapter filter runs again on every keystroke.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // On submit the query text is cleared and the keyboard is asked to hide; returning
                // true marks the submit as handled so no default action follows.
                searchView.clearFocus();
                searchView.setQuery("", false);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(new View(context).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                petItemAdapter.getFilter().filter(s);
                return false;
            }
        });

        mBuilder.show();
        // Clearing selections after show, as showVehcilePop also does, means the list opens with
        // no item selected.
        for (AllPointerItem model : allPointerItems) {
            model.setSelected(false);
        }
    }


    /**
     * Trip variant of the vehicle list. It uses VehicleTripAdapter, hides the select-all checkbox
     * and relView, and expands the search field when the view is tapped. Filtering on each
     * keystroke and closing on submit work as in showVehcilesPop.
     */
    public static void showFilterVehcilesPop(Context context, int value, ArrayList<String> objectsStrings, final ArrayList<AllPointerItem> allPointerItems, Resources resources, final CustomTextMedium txtVehcile) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mBuilder.setContentView(R.layout.select_vehciles_pop);
        CheckBox chkSelectAll = (CheckBox) mBuilder.findViewById(R.id.chk_select_all);
        final SearchView searchView = (SearchView) mBuilder.findViewById(R.id.searchView);
        RelativeLayout relView = (RelativeLayout) mBuilder.findViewById(R.id.relView);
        chkSelectAll.setVisibility(View.GONE);
        relView.setVisibility(View.GONE);

        LinearLayout laySubmit = (LinearLayout) mBuilder.findViewById(R.id.laySubmit);
        RecyclerView recyclePet = (RecyclerView) mBuilder.findViewById(R.id.recycle_pet);

        laySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuilder.dismiss();
            }
        });


        final VehicleTripAdapter petItemAdapter = new VehicleTripAdapter(context, allPointerItems, txtVehcile, chkSelectAll);
        recyclePet.setLayoutManager(new LinearLayoutManager(context));
        recyclePet.setItemAnimator(new DefaultItemAnimator());
        recyclePet.setAdapter(petItemAdapter);
        mBuilder.show();

        for (AllPointerItem model : allPointerItems) {
            model.setSelected(false);
        }

        // setIconified(false) expands the collapsed search field for typing when the view itself
        // is tapped, not only when its search icon is.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                searchView.clearFocus();
                searchView.setQuery("", false);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(new View(context).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                petItemAdapter.getFilter().filter(s);
                return false;
            }
        });
    }

    /**
     * A true argument creates and shows a new untitled "Loading....." dialog and stores it in the
     * static dialog. A false argument dismisses whatever that field holds, so a false call depends
     * on an earlier true call.
     */
    public static void showprogressDialog(Context context, boolean Clicklistener) {
        if (Clicklistener) {
            dialog = ProgressDialog.show(context, "", "Loading.....");
            dialog.show();
        } else {
            dialog.dismiss();
        }

    }

    /**
     * Tints the default map marker with the hue of a color string. Saturation and brightness are
     * dropped, because defaultMarker takes only a hue from 0 to 360. Example: "#FF0000" gives hue
     * 0 and "#0000FF" gives 240. Color.parseColor throws IllegalArgumentException for a string it
     * cannot parse.
     */
    public static BitmapDescriptor getMarkerIcon(String color) {
        float[] hsv = new float[3];
        Color.colorToHSV(Color.parseColor(color), hsv);
        return BitmapDescriptorFactory.defaultMarker(hsv[0]);
    }

    /**
     * Hides the soft keyboard for the window the given view belongs to; the view must be attached
     * to a window for its token to name that window.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Marker style dialog: it reads the stored code into mIconValue and checks Arrow when the code
     * is 0 and Icon for any other value.
     */
    public static void showIconDialog(final Context context, Resources resources) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mBuilder.setContentView(R.layout.icon_pop_window);


        LinearLayout laySubmit = (LinearLayout) mBuilder.findViewById(R.id.laySubmit);
        CustomTextMedium txtChangeIcon = (CustomTextMedium) mBuilder.findViewById(R.id.txtChangeIcon);
        CustomTextMedium txtSave = (CustomTextMedium) mBuilder.findViewById(R.id.txtSave);
        final RadioButton radArrow = (RadioButton) mBuilder.findViewById(R.id.radArrow);
        RadioButton radIcon = (RadioButton) mBuilder.findViewById(R.id.radIcon);
        RadioGroup rgroup = (RadioGroup) mBuilder.findViewById(R.id.radGroup);

        txtChangeIcon.setText(resources.getString(R.string.change_icon));
        radArrow.setText(resources.getString(R.string.arrow));
        radIcon.setText(resources.getString(R.string.icon));
        txtSave.setText(resources.getString(R.string.save));

        // The radio states are set before the change listener is attached, so opening the dialog
        // writes nothing; only a user change saves.
        mIconValue = Credentials.getIcon(context);
        if (Credentials.getIcon(context) == 0) {
            radArrow.setChecked(true);
            radIcon.setChecked(false);
        } else {
            radArrow.setChecked(false);
            radIcon.setChecked(true);
        }
        // Saves the choice at once on every change: 0 for arrow, 1 for icon. Submit saves the
        // static mIconValue again, and it starts at the stored value.
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radArrow.isChecked()) {
                    mIconValue = 0;
                    Credentials.SaveIcon(mIconValue, context);
                } else {
                    mIconValue = 1;
                    Credentials.SaveIcon(mIconValue, context);
                }
            }
        });

        laySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Credentials.SaveIcon(mIconValue, context);
                mBuilder.dismiss();
            }
        });

        mBuilder.show();
    }

    /**
     * Reuses the three radio buttons of default_popup_window for the start page choice: the first
     * is hidden, the second is labelled map page and the third vehicle list. Save writes
     * mDefaultLang again and closes the dialog.
     */
    public static void showDefaultPage(final Context context, Resources resources, LanguageClickListener languageClickListener) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        mBuilder.setContentView(R.layout.default_popup_window);
        mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        LinearLayout laySubmit = (LinearLayout) mBuilder.findViewById(R.id.laySubmit);
        CustomTextMedium txtSave = (CustomTextMedium) mBuilder.findViewById(R.id.txtSave);
        CustomTextMedium txtLanguage = (CustomTextMedium) mBuilder.findViewById(R.id.txtLanguage);

        txtSave.setText(resources.getString(R.string.save));
        txtLanguage.setText(resources.getString(R.string.change_default_page));

        laySubmit.setVisibility(View.VISIBLE);

        final RadioButton radEnglish = (RadioButton) mBuilder.findViewById(R.id.radEnglish);
        radEnglish.setVisibility(View.GONE);
        final RadioButton radFrence = (RadioButton) mBuilder.findViewById(R.id.radFrench);
        final RadioButton radArabic = (RadioButton) mBuilder.findViewById(R.id.radArabic);
        RadioGroup rgroup = (RadioGroup) mBuilder.findViewById(R.id.radGroup);

        radFrence.setText(resources.getString(R.string.map_page));
        radArabic.setText(resources.getString(R.string.vehicle_list));


        // A stored 1 checks the hidden first button, so neither visible option shows as selected;
        // 2 checks vehicle list, and any other value checks map page.
        mDefaultLang = Credentials.getDefaultPage(context);
        if (Credentials.getDefaultPage(context) == 1) {
            radEnglish.setChecked(true);
            radFrence.setChecked(false);
            radArabic.setChecked(false);
        } else if (Credentials.getDefaultPage(context) == 2) {
            radEnglish.setChecked(false);
            radFrence.setChecked(false);
            radArabic.setChecked(true);
        } else {
            radEnglish.setChecked(false);
            radFrence.setChecked(true);
            radArabic.setChecked(false);
        }
        // Saves the choice at once on every change: 1 for the hidden button, 3 for map page, 2 for
        // vehicle list. mDefaultLang is static and starts at the stored value.
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radEnglish.isChecked()) {
                    mDefaultLang = 1;
                    Credentials.SaveDefaultPage(mDefaultLang, context);
                } else if (radFrence.isChecked()) {
                    mDefaultLang = 3;
                    Credentials.SaveDefaultPage(mDefaultLang, context);
                } else {
                    mDefaultLang = 2;
                    Credentials.SaveDefaultPage(mDefaultLang, context);
                }
            }
        });

        laySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Credentials.SaveDefaultPage(mDefaultLang, context);
                mBuilder.dismiss();
            }
        });

        mBuilder.show();
    }


    /**
     * Language dialog: a stored "english" checks English, "arabic" checks Arabic, and any other
     * string checks French. Each change is saved at once as "english", "arabic" or "french".
     */
    public static void showLanguageDialog(final Context context, Resources resources, LanguageClickListener languageClickListener) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mBuilder.setContentView(R.layout.language_pop_window);

        LinearLayout laySubmit = (LinearLayout) mBuilder.findViewById(R.id.laySubmit);
        CustomTextMedium txtSave = (CustomTextMedium) mBuilder.findViewById(R.id.txtSave);
        CustomTextMedium txtLanguage = (CustomTextMedium) mBuilder.findViewById(R.id.txtLanguage);

        txtSave.setText(resources.getString(R.string.save));
        txtLanguage.setText(resources.getString(R.string.change_language));

        final RadioButton radEnglish = (RadioButton) mBuilder.findViewById(R.id.radEnglish);
        final RadioButton radFrench = (RadioButton) mBuilder.findViewById(R.id.radFrench);
        final RadioButton radArabic = (RadioButton) mBuilder.findViewById(R.id.radArabic);
        RadioGroup rgoup = (RadioGroup) mBuilder.findViewById(R.id.radGroup);


        // mLanguage starts at the stored value, so Save writes it back unchanged when the user
        // picks nothing.
        mLanguage = Credentials.getLanguage(context);
        if (Credentials.getLanguage(context).equals("english")) {
            radEnglish.setChecked(true);
            radFrench.setChecked(false);
            radArabic.setChecked(false);
        } else if (Credentials.getLanguage(context).equals("arabic")) {
            radArabic.setChecked(true);
            radEnglish.setChecked(false);
            radFrench.setChecked(false);
        } else {
            radEnglish.setChecked(false);
            radFrench.setChecked(true);
            radArabic.setChecked(false);
        }
        // Attached after the initial checks, so opening the dialog writes nothing; only a user
        // change saves a language.
        rgoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radEnglish.isChecked()) {
                    mLanguage = "english";
                    Credentials.SaveLanguage(mLanguage, context);
                } else if (radArabic.isChecked()) {
                    mLanguage = "arabic";
                    Credentials.SaveLanguage(mLanguage, context);
                } else {
                    mLanguage = "french";
                    Credentials.SaveLanguage(mLanguage, context);
                }
            }
        });

        // Saves the static mLanguage, posts the sticky MessageSettingValue (0) that the home and
        // more screens relabel on, and notifies the listener with 0 before closing.
        laySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Credentials.SaveLanguage(mLanguage, context);
                EventBus.getDefault().postSticky(new MessageSettingValue());
                languageClickListener.onLanguageClick(0);
                mBuilder.dismiss();
            }
        });

        mBuilder.show();
    }

    /**
     * Time zone picker. It fills a spinner with zone names from the time_zone.json asset and
     * preselects the saved zone name. Each new selection saves its name at once and keeps its time
     * value in mZoneValue. Submit dismisses the dialog first, then hands mZoneValue and the dialog
     * to timePopClick.
     */
    public static void showTimePop(final Context context, final TimePopClick timePopClick, Resources resources) {
        final Dialog mBuilder = new Dialog(context, R.style.customDialog);
        mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mBuilder.setContentView(R.layout.time_zone_pop);

        CustomTextMedium txtTimeZone = (CustomTextMedium) mBuilder.findViewById(R.id.txtTimeZone);
        CustomTextMedium txtSubmit = (CustomTextMedium) mBuilder.findViewById(R.id.txtSubmit);
        Spinner spinner = (Spinner) mBuilder.findViewById(R.id.spinner_time);
        LinearLayout laySubmit = (LinearLayout) mBuilder.findViewById(R.id.laySubmit);

        // list, the display names, and timeZoneItems, the name and time value pairs, are filled in
        // the same loop, so one spinner position indexes both.
        final ArrayList<String> list = new ArrayList<>();
        final ArrayList<TimeZoneItem> timeZoneItems = new ArrayList<>();

        txtTimeZone.setText(resources.getString(R.string.change_time));
        txtSubmit.setText(resources.getString(R.string.submit));

        // mZoneValue is static and holds the last spinner selection, which may come from an
        // earlier use of this dialog; the callback gets the dialog after it has been dismissed.
        laySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuilder.dismiss();
                Log.e("timeZone", mZoneValue);
                timePopClick.onTimeClick(mZoneValue, mBuilder);
            }
        });

        try {
            // Expects an object with a time_zone array whose entries each have zone_name and
            // time_value strings; a missing key throws JSONException, which stops the loop at that
            // entry and keeps the entries already added.
            JSONObject obj = new JSONObject(loadJSONFromAsset(context));
            JSONArray m_jArry = obj.getJSONArray("time_zone");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String zoneName = jo_inside.getString("zone_name");
                String zoneTime = jo_inside.getString("time_value");

                TimeZoneItem timeZoneItem = new TimeZoneItem();
                timeZoneItem.setZoneName(zoneName);
                timeZoneItem.setZoneTime(zoneTime);
                timeZoneItems.add(timeZoneItem);

                list.add(jo_inside.optString("zone_name"));

                // The adapter is rebuilt and reattached on every pass with the names so far, and
                // the saved selection is applied again, so after the last pass the spinner holds
                // every name; N entries build N adapters.
                cardAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_row);
                cardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cardAdapter.addAll(list);
                spinner.setAdapter(cardAdapter);

                String savedValue = Credentials.getTimeZone(context);
                if (savedValue != null) {
                    // getPosition looks up the saved name among the names from the asset, so a
                    // saved name can be selected only if it is one of them.
                    spinner.setSelection(cardAdapter.getPosition(savedValue));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Maps the position back to the parallel item list for its time value; the name is
                // what gets saved, matching the name lookup in the loop above.
                mZoneValue = timeZoneItems.get(position).getZoneTime();
                Log.e("TimeZOne", mZoneValue);
                cardAdapter.notifyDataSetChanged();
                Credentials.SaveTimeZone(timeZoneItems.get(position).getZoneName(), context);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        mBuilder.show();
    }

    /**
     * Reads the whole time_zone.json asset into a UTF-8 string, or returns null when opening or
     * reading throws IOException. The buffer is sized by available() and filled by a single read
     * call.
     */
    public static String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("time_zone.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Marks one of four map types as selected: 1 normal, 2 hybrid, 3 satellite, 4 terrain. The
     * selected type gets its _select_new image and a green label, and the other three get their
     * unselected image and a white label. Any other value leaves every view as it was.
     */
    public static void ChangeMapIcon(final Context context, ImageView imgNormalMap, ImageView imgMapHybrid,
                                     ImageView imgMapSatelite, ImageView imgMapTerrian, LinearLayout layNormalCLick, LinearLayout layHybridClick,
                                     LinearLayout laySateliteClick, LinearLayout layTerrianClick, CustomTextMedium txtNormalName,
                                     CustomTextMedium txtNameHybrid, CustomTextMedium txtNameSatelite, CustomTextMedium txtNameTerrian, int mMapValue) {
        if (mMapValue == 1) {
            imgNormalMap.setImageResource(R.mipmap.normal_select_new);
            imgMapHybrid.setImageResource(R.mipmap.hybrid_unselect);
            imgMapSatelite.setImageResource(R.mipmap.satelite_unselect);
            imgMapTerrian.setImageResource(R.mipmap.terrain_unselect);
            txtNormalName.setTextColor(context.getResources().getColor(R.color.app_green_color));
            txtNameHybrid.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameSatelite.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameTerrian.setTextColor(context.getResources().getColor(R.color.color_white));
        } else if (mMapValue == 2) {
            imgNormalMap.setImageResource(R.mipmap.normal_unselect);
            imgMapHybrid.setImageResource(R.mipmap.hybrid_select_new);
            imgMapSatelite.setImageResource(R.mipmap.satelite_unselect);
            imgMapTerrian.setImageResource(R.mipmap.terrain_unselect);
            txtNormalName.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameHybrid.setTextColor(context.getResources().getColor(R.color.app_green_color));
            txtNameSatelite.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameTerrian.setTextColor(context.getResources().getColor(R.color.color_white));
        } else if (mMapValue == 3) {
            imgNormalMap.setImageResource(R.mipmap.normal_unselect);
            imgMapHybrid.setImageResource(R.mipmap.hybrid_unselect);
            imgMapSatelite.setImageResource(R.mipmap.satelite_select_new);
            imgMapTerrian.setImageResource(R.mipmap.terrain_unselect);
            txtNormalName.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameHybrid.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameSatelite.setTextColor(context.getResources().getColor(R.color.app_green_color));
            txtNameTerrian.setTextColor(context.getResources().getColor(R.color.color_white));
        } else if (mMapValue == 4) {
            imgNormalMap.setImageResource(R.mipmap.normal_unselect);
            imgMapHybrid.setImageResource(R.mipmap.hybrid_unselect);
            imgMapSatelite.setImageResource(R.mipmap.satelite_unselect);
            imgMapTerrian.setImageResource(R.mipmap.terrain_select_new);
            txtNormalName.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameHybrid.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameSatelite.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameTerrian.setTextColor(context.getResources().getColor(R.color.app_green_color));
        }
    }


    /**
     * Applies the same mapping as ChangeMapIcon, value for value, to whichever map type images and
     * labels the caller passes.
     */
    public static void ChangeHomeMapIcon(final Context context, ImageView imgNormalMap, ImageView imgMapHybrid,
                                         ImageView imgMapSatelite, ImageView imgMapTerrian, LinearLayout layNormalCLick, LinearLayout layHybridClick,
                                         LinearLayout laySateliteClick, LinearLayout layTerrianClick, CustomTextMedium txtNormalName,
                                         CustomTextMedium txtNameHybrid, CustomTextMedium txtNameSatelite, CustomTextMedium txtNameTerrian, int mMapValue) {
        if (mMapValue == 1) {
            imgNormalMap.setImageResource(R.mipmap.normal_select_new);
            imgMapHybrid.setImageResource(R.mipmap.hybrid_unselect);
            imgMapSatelite.setImageResource(R.mipmap.satelite_unselect);
            imgMapTerrian.setImageResource(R.mipmap.terrain_unselect);
            txtNormalName.setTextColor(context.getResources().getColor(R.color.app_green_color));
            txtNameHybrid.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameSatelite.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameTerrian.setTextColor(context.getResources().getColor(R.color.color_white));
        } else if (mMapValue == 2) {
            imgNormalMap.setImageResource(R.mipmap.normal_unselect);
            imgMapHybrid.setImageResource(R.mipmap.hybrid_select_new);
            imgMapSatelite.setImageResource(R.mipmap.satelite_unselect);
            imgMapTerrian.setImageResource(R.mipmap.terrain_unselect);
            txtNormalName.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameHybrid.setTextColor(context.getResources().getColor(R.color.app_green_color));
            txtNameSatelite.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameTerrian.setTextColor(context.getResources().getColor(R.color.color_white));
        } else if (mMapValue == 3) {
            imgNormalMap.setImageResource(R.mipmap.normal_unselect);
            imgMapHybrid.setImageResource(R.mipmap.hybrid_unselect);
            imgMapSatelite.setImageResource(R.mipmap.satelite_select_new);
            imgMapTerrian.setImageResource(R.mipmap.terrain_unselect);
            txtNormalName.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameHybrid.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameSatelite.setTextColor(context.getResources().getColor(R.color.app_green_color));
            txtNameTerrian.setTextColor(context.getResources().getColor(R.color.color_white));
        } else if (mMapValue == 4) {
            imgNormalMap.setImageResource(R.mipmap.normal_unselect);
            imgMapHybrid.setImageResource(R.mipmap.hybrid_unselect);
            imgMapSatelite.setImageResource(R.mipmap.satelite_unselect);
            imgMapTerrian.setImageResource(R.mipmap.terrain_select_new);
            txtNormalName.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameHybrid.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameSatelite.setTextColor(context.getResources().getColor(R.color.color_white));
            txtNameTerrian.setTextColor(context.getResources().getColor(R.color.app_green_color));
        }
    }
}
