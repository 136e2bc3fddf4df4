/*
 * Shows a screen with two lists read from the same JSON data: a carousel of maps and a two-column
 * grid of mods. Each list is filled from the remote DATA address when remote data is switched on
 * and a network is up, and from the bundled asset otherwise. The carousel's bind callback and the
 * download button write the chosen map into static fields of MainActivity (URL_MAPS, TITLE_MAPS,
 * IMAGE_MAP_URL, EXTENSI). The download dialog and resolveMapFile then read those fields, so they
 * must be set before showDownloadMaps runs. A map is downloaded into dirInstall by a background
 * task only when its file is missing, and the detail screen opens once the file exists.
 */
package com.fenvinex.modbussidtrucksawit.fragment;

import static android.content.Context.CONNECTIVITY_SERVICE;
import static com.fenvinex.modbussidtrucksawit.MainActivity.EXTENSI;
import static com.fenvinex.modbussidtrucksawit.MainActivity.IMAGE_MAP_URL;
import static com.fenvinex.modbussidtrucksawit.MainActivity.TITLE_MAPS;
import static com.fenvinex.modbussidtrucksawit.MainActivity.URL_MAPS;
import static com.fenvinex.modbussidtrucksawit.MainActivity.dirInstall;
import static com.fenvinex.modbussidtrucksawit.config.Utils.DATA;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jama.carouselview.CarouselView;
import com.jama.carouselview.CarouselViewListener;
import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;
import com.fenvinex.modbussidtrucksawit.R;
import com.fenvinex.modbussidtrucksawit.adapter.BusAdapter;
import com.fenvinex.modbussidtrucksawit.config.SettingsAlien;
import com.fenvinex.modbussidtrucksawit.config.Utils;
import com.fenvinex.modbussidtrucksawit.model.Bussid;
import com.fenvinex.modbussidtrucksawit.model.Maps;
import com.fenvinex.modbussidtrucksawit.ui.DetailMapsActivity;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentFragment extends Fragment {

    /**
     * Two-column grid of mods. Its adapter is set only after the mod JSON has been parsed, so it
     * has none until then.
     */
    private RecyclerView recMod;
    /**
     * Built once per load from modLists, in either loadUrlMods or ambilMods.
     */
    private BusAdapter adapterMod;
    /**
     * Host activity, captured in onCreate once the fragment is attached.
     */
    Activity activity;
    /**
     * Mod entries parsed from the "Mods" array. It is created empty in onCreateView before either
     * loader appends to it.
     */
    List<Bussid> modLists;
    /**
     * Index into mapsLists (after it is shuffled) of the current carousel item. The arrow buttons,
     * every onBindView call and the download button overwrite it.
     */
    int poin = 0;
    /**
     * Maps parsed from the "Maps" array and shuffled once after loading. Its size is both the
     * carousel page count and the modulus for the arrow buttons. It is created empty, so an arrow
     * tap before loading finishes sees an empty list.
     */
    ArrayList<Maps> mapsLists;
    /**
     * Configured only after the maps are loaded. Its listener fills each bound page and rewrites
     * the shared map fields.
     */
    CarouselView carouselView;

    public RecentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public  View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        setHasOptionsMenu(true);

        // A new list for each view creation, so maps are loaded from scratch instead of being
        // appended to an older list.
        mapsLists = new ArrayList<>();
        carouselView = view.findViewById(R.id.carouselView);

        view.findViewById(R.id.floatingActionButtonLeft).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no maps loaded there is nothing to step to, and the size is used
                        // as a modulus.
                        if (mapsLists.isEmpty()) {
                            return;
                        }
                        poin--;
                        // Adding the size before the modulus keeps the index non-negative. With 5
                        // maps and poin 0, poin becomes -1, then (-1 + 5) % 5 = 4, the last map.
                        poin = (poin + mapsLists.size()) % mapsLists.size();
                        carouselView.setCurrentItem(poin);
                    }
                }
        );

        view.findViewById(R.id.floatingActionButtonRight).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mapsLists.isEmpty()) {
                            return;
                        }
                        poin++;
                        // Wraps forward: with 5 maps, poin 4 becomes 5, and 5 % 5 = 0, the first
                        // map.
                        poin %= mapsLists.size();
                        carouselView.setCurrentItem(poin);
                    }
                }
        );

        // Remote data is used only when ON_OFF_DATA is "1" and checkConnectivity reports a
        // connected network; every other case reads the bundled asset. loadUrlMaps returns at once
        // and fills the carousel later in its response callback, while offlineMaps fills it before
        // returning.
        if (SettingsAlien.ON_OFF_DATA.equals("1")) {
            if (checkConnectivity()) {
                loadUrlMaps();
            } else {
                offlineMaps();
            }
        } else {
            offlineMaps();
        }


        // recMod and modLists are assigned here before either mod loader runs, since ambilMods
        // uses them at once.
        recMod  = view.findViewById(R.id.recMods);
        recMod.setHasFixedSize(true);
        RecyclerView.LayoutManager mModLayout = new GridLayoutManager(getActivity(), 2);
        recMod.setLayoutManager(mModLayout);
        modLists = new ArrayList<>();
        // Same choice as for the maps, made with a second connectivity check. Each remote path
        // sends its own request for DATA.
        if(SettingsAlien.ON_OFF_DATA.equals("1")) {
            if(checkConnectivity()) {
                loadUrlMods();
            } else {
                ambilMods();
            }
        }else{
            ambilMods();
        }

        view.findViewById(R.id.cdDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Map files always use this extension; a mod tapped since the last carousel bind
                // may have left EXTENSI at ".bussidvehicle".
                EXTENSI = ".bussidmod";
                // The carousel may bind neighbouring pages after the shown one, so the map is
                // taken from the page shown now, not from the last bind.
                if (!mapsLists.isEmpty()) {
                    poin = carouselView.getCurrentItem();
                    URL_MAPS = mapsLists.get(poin).getmap_url();
                    TITLE_MAPS = mapsLists.get(poin).getNama_map();
                    IMAGE_MAP_URL = mapsLists.get(poin).getView_map();
                }
                // MODE_DOWNLOAD "1" keeps files in dirInstall and opens the detail screen. Any
                // other value hands URL_MAPS to whichever app handles an ACTION_VIEW intent, such
                // as a browser.
                if(SettingsAlien.MODE_DOWNLOAD.equals("1")){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The existence check uses the shown map's TITLE_MAPS. If the file is
                        // missing, the download dialog is shown instead of the detail screen.
                        File filePath = new File(dirInstall + "/" + TITLE_MAPS + EXTENSI);
                        if (!filePath.exists()) {
                            showDownloadMaps();
                        }else{
                            Intent intent = new Intent(getActivity(), DetailMapsActivity.class);
                            startActivity(intent);
                            // startActivity returns before the new screen is created, so these
                            // fields are set from the shown map before it starts.
                            TITLE_MAPS = mapsLists.get(poin).getNama_map();
                            IMAGE_MAP_URL = mapsLists.get(poin).getView_map();
                        }
                    }else{
                        File filePath = new File(dirInstall + "/" + TITLE_MAPS + EXTENSI);
                        if (!filePath.exists()) {
                            showDownloadMaps();
                        }else{
                            Intent intent = new Intent(getActivity(), DetailMapsActivity.class);
                            startActivity(intent);
                            TITLE_MAPS = mapsLists.get(poin).getNama_map();
                            IMAGE_MAP_URL = mapsLists.get(poin).getView_map();
                        }
                    }
                }else{
                    // With no maps loaded, URL_MAPS keeps the value it had before, since the block
                    // that sets it was skipped.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(URL_MAPS));
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * Fetches the JSON at DATA with Volley, appends each "Mods" entry to modLists, then attaches
     * the adapter. The dialog stays up until either callback dismisses it. Both callbacks run on
     * the main thread, so they may touch views. A new request queue is made on each call.
     */
    private void loadUrlMods() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, DATA,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.getJSONArray("Mods");
                            // getString throws if an entry lacks any key. The rest of the loop and
                            // the adapter setup are then skipped, while the entries already added
                            // stay in modLists, and a toast tells of it.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);
                                Bussid item = new Bussid();
                                item.category_bus = o.getString("category");
                                item.title_bus = o.getString("title");
                                item.image_bus = o.getString("image");
                                item.url_mods = o.getString("link_mods");
                                item.url_livery = o.getString("link_livery");
                                item.url_livery2 = o.getString("link_livery2");
                                item.name_livery = o.getString("name_livery");
                                item.name_livery2 = o.getString("name_livery2");
                                modLists.add(item);
                            }
                            // The adapter is created only after the whole array has parsed, with
                            // the context read when the response arrives.
                            adapterMod = new BusAdapter(modLists, getContext());
                            recMod.setAdapter(adapterMod);
                            // RANDOM_LIST "2" reverses the JSON order, "3" shuffles it, and any
                            // other value keeps it. The reordering runs after setAdapter, on the
                            // same list object that was passed to the adapter.
                            if(SettingsAlien.RANDOM_LIST.equals("2")){
                                Collections.reverse(modLists);
                            }else if (SettingsAlien.RANDOM_LIST.equals("3")){
                                Collections.shuffle(modLists);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // A failed request leaves modLists empty and recMod without an adapter.
                Toast.makeText(getContext(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        }
        );
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(stringRequest);
    }
    /**
     * Offline counterpart of loadUrlMods. It parses the asset's "Mods" array synchronously, with
     * the same field mapping and ordering rules. A JSONException stops the loop, so entries read
     * before the bad one stay in modLists but no adapter is set.
     */
    public void ambilMods() {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("Mods");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject o = m_jArry.getJSONObject(i);
                Bussid item = new Bussid();
                item.category_bus = o.getString("category");
                item.title_bus = o.getString("title");
                item.image_bus = o.getString("image");
                item.url_mods = o.getString("link_mods");
                item.url_livery = o.getString("link_livery");
                item.url_livery2 = o.getString("link_livery2");
                item.name_livery = o.getString("name_livery");
                item.name_livery2 = o.getString("name_livery2");
                modLists.add(item);
            }

            adapterMod = new BusAdapter(modLists, getActivity());
            recMod.setAdapter(adapterMod);
            if(SettingsAlien.RANDOM_LIST.equals("2")){
                Collections.reverse(modLists);
            }else if (SettingsAlien.RANDOM_LIST.equals("3")){
                Collections.shuffle(modLists);
            }
        } catch (JSONException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Fetches DATA and fills mapsLists from its "Maps" array, then configures and shows the
     * carousel inside the response callback. Until that callback runs the list is empty, so the
     * arrow buttons do nothing and the download button keeps the earlier shared map values.
     */
    private void loadUrlMaps() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading_download));
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, DATA,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.getJSONArray("Maps");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);
                                // Every entry needs name_map, map_url and view_map. A missing key
                                // throws and skips the carousel setup, so the carousel is not
                                // shown for that load.
                                Maps item = new Maps(o.getString("name_map"), o.getString("map_url"),
                                        o.getString("view_map"));
                                mapsLists.add(item);
                            }
                            // The shuffle happens before the carousel is sized and bound, so
                            // carousel positions and poin index the shuffled order.
                            Collections.shuffle(mapsLists);

                            // The page count is fixed from the list size at this moment.
                            carouselView.setSize(mapsLists.size());
                            carouselView.setResource(R.layout.maps_item);
                            carouselView.setAutoPlay(false);
                            carouselView.setIndicatorAnimationType(IndicatorAnimationType.SCALE_DOWN);
                            carouselView.setCarouselOffset(OffsetType.CENTER);
                            carouselView.setCarouselViewListener(new CarouselViewListener() {
                                @Override
                                public void onBindView(View view, int position) {

                                    // poin follows the most recent bind, so the arrow buttons step
                                    // from the last bound page.
                                    poin = position;

                                    ImageView imgMaps = view.findViewById(R.id.imgMod);
                                    Picasso.get()
                                            .load(mapsLists.get(position).getView_map())
                                            .centerCrop().fit()
                                            .into(imgMaps);

                                    TextView textViewTitle = view.findViewById(R.id.txtTitleMod);
                                    textViewTitle.setText(mapsLists.get(position).getNama_map());

                                    imgMaps.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });


                                    // Every bind writes the bound map into the shared fields, so
                                    // after scrolling they describe the last page bound.
                                    EXTENSI = ".bussidmod";
                                    URL_MAPS = mapsLists.get(poin).getmap_url();
                                    TITLE_MAPS = mapsLists.get(poin).getNama_map();
                                    IMAGE_MAP_URL = mapsLists.get(poin).getView_map();

                                }
                            });
                            carouselView.show();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        }
        );
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(stringRequest);
    }
    /**
     * Reads all of mod_bussid.json from assets as one UTF-8 string, for both the mod and the map
     * loaders. The buffer is sized by available() and filled by a single read call. Returns null
     * if the asset can't be opened or read.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("mod_bussid.json");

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
     * Offline counterpart of loadUrlMaps. It fills mapsLists from the asset's "Maps"
     * array and configures the carousel the same way.
     */
    public void offlineMaps() {
        try {
            // The asset is read and parsed again here, separately from ambilMods.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("Maps");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject o = m_jArry.getJSONObject(i);
                // Unlike loadUrlMaps, this fills the item through its fields instead of the
                // three-argument constructor.
                Maps item = new Maps();
                item.name_map = o.getString("name_map");
                item.map_url = o.getString("map_url");
                item.view_map = o.getString("view_map");
                mapsLists.add(item);
            }
            // As in loadUrlMaps, shuffled once before the carousel is sized, so positions index
            // the shuffled order.
            Collections.shuffle(mapsLists);

            carouselView.setSize(mapsLists.size());
            carouselView.setResource(R.layout.maps_item);
            carouselView.setAutoPlay(false);
            carouselView.setIndicatorAnimationType(IndicatorAnimationType.SCALE_DOWN);
            carouselView.setCarouselOffset(OffsetType.CENTER);
            carouselView.setCarouselViewListener(new CarouselViewListener() {
                @Override
                public void onBindView(View view, int position) {
                    poin = position;

                    ImageView imgMaps = view.findViewById(R.id.imgMod);
                    Picasso.get()
                            .load(mapsLists.get(position).getView_map())
                            .centerCrop().fit()
                            .into(imgMaps);

                    TextView textViewTitle = view.findViewById(R.id.txtTitleMod);
                    textViewTitle.setText(mapsLists.get(position).getNama_map());

                    imgMaps.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });


                    // Same shared-field update as the online listener, on each bind.
                    EXTENSI = ".bussidmod";
                    URL_MAPS = mapsLists.get(poin).getmap_url();
                    TITLE_MAPS = mapsLists.get(poin).getNama_map();
                    IMAGE_MAP_URL = mapsLists.get(poin).getView_map();

                }
            });
            carouselView.show();

        } catch (JSONException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True only when an active network exists and is both connected and available. With no active
     * network getActiveNetworkInfo returns null, which gives false. The result is a snapshot taken
     * at call time.
     */
    private boolean checkConnectivity() {
        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        boolean isConnected = true;

        if ((activeNetwork == null) || (!activeNetwork.isConnected()) || (!activeNetwork.isAvailable())) {
            isConnected = false;
        }

        return isConnected;
    }
    /**
     * Shows a dialog with the map's preview and a progress bar, and starts DownloadMaps for
     * URL_MAPS when the target file is missing. The shared map fields must already describe the
     * chosen map, since the file check, preview, download URL and resolveMapFile all read them.
     * The dialog closes through the close icon or when the task finishes.
     */
    public void showDownloadMaps() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps don't close it, so the task keeps running until it
        // finishes or the close icon cancels it.
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.show_maps_download_home);
        ProgressBar pg = dialog.findViewById(R.id.pgShowDown);
        TextView txt = dialog.findViewById(R.id.txtShowDown);

        // Declared locally so it can reach dialog, pg and txt from this method as well as the
        // fragment's fields.
        class DownloadMaps extends AsyncTask<String, String, String> {
            /**
             * Outcome passed from doInBackground to onPostExecute; it is "true" only when the
             * whole stream was copied. It is written on the worker thread and read on the main
             * thread after the task ends.
             */
            String result = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... url) {
                File target = null;
                InputStream input = null;
                OutputStream output = null;
                try {
                    // url[0] is the URL_MAPS value passed to execute.
                    URL link = new URL(url[0]);
                    URLConnection connection = link.openConnection();
                    connection.connect();

                    // The length comes from this connection, while the bytes are read through a
                    // second stream that openStream opens on the same URL.
                    int fileLength = connection.getContentLength();

                    // Resolved from TITLE_MAPS and EXTENSI as they stand now. A name that leaves
                    // dirInstall makes resolveMapFile throw, which sets result to "false".
                    target = resolveMapFile();
                    input = new BufferedInputStream(link.openStream());
                    // FileOutputStream creates the target or truncates an existing one.
                    output = new FileOutputStream(target);

                    // Copies in chunks of up to 1024 bytes; progress is published before each
                    // chunk is written.
                    byte[] data = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        // The close icon cancels the task: stop, and the partial file is removed
                        // below.
                        if (isCancelled()) {
                            throw new IOException("Download cancelled");
                        }
                        total += count;
                        // total is a long, so total * 100 cannot overflow for large files. For
                        // example, 512000 bytes of 2048000 gives 25. A server that sends no length
                        // (-1) gets no progress.
                        if (fileLength > 0) {
                            publishProgress("" + (int) (total * 100 / fileLength));
                        }
                        output.write(data, 0, count);
                    }

                    output.close();
                    input.close();
                    // Reached only after both streams closed without error.
                    result = "true";
                } catch (Exception e) {
                    // Any failure, including I/O errors, lands here. onPostExecute then reports it.
                    result = "false";
                } finally {
                    // Runs on success and failure alike. target is null if resolving it failed,
                    // and input and output may be null if the failure came before they were
                    // opened.
                    BusAdapter.closeDownload(input, output, target, result.equals("true"));
                }
                // The return value is not read; onPostExecute uses result instead.
                return null;
            }

            @Override
            protected void onProgressUpdate(String... progress) {
                Log.d("ANDRO_ASYNC", progress[0]);

                // progress[0] is a whole percentage from publishProgress, so parseInt succeeds.
                // The bar and the text show the same value.
                pg.setProgress(Integer.parseInt(progress[0]));
                txt.setText(getString(R.string.progress_download) + " " + (Integer.parseInt(progress[0])) + "/100");
            }

            /**
             * This runs on the main thread whether the download succeeded or failed. On success it
             * opens the detail screen and then requests an interstitial ad; a failure is told in a
             * toast.
             */
            @Override
            protected void onPostExecute(String unused) {
                // After cancel, AsyncTask calls onCancelled instead of this method, so the close
                // icon path never reaches here.
                dialog.dismiss();
                if (!result.equals("true")) {
                    Toast.makeText(getActivity(), "Download failed", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(getActivity(), DetailMapsActivity.class);
                startActivity(intent);
                // startActivity returns before the detail screen is created, so these assignments
                // take effect before it starts. They use poin as it stands when the task ends.
                TITLE_MAPS = mapsLists.get(poin).getNama_map();
                IMAGE_MAP_URL = mapsLists.get(poin).getView_map();
                Utils.ShowInterstitialAds(getActivity(), 0);
            }
        }

        // A single task instance, executed at most once. The close icon cancels this same
        // instance.
        final DownloadMaps downMaps = new DownloadMaps();
        // The download starts only if the file is still missing; the button handler checks the
        // same path before calling this method.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            File filePath = new File(dirInstall + "/" + TITLE_MAPS + EXTENSI);
            if (!filePath.exists()) {
                try {
                    // execute throws IllegalStateException if the task has already run. That and
                    // any other exception is only logged.
                    downMaps.execute(URL_MAPS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            File filePath = new File(dirInstall + "/" + TITLE_MAPS + EXTENSI);
            if (!filePath.exists()) {
                try {
                    downMaps.execute(URL_MAPS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ImageView img = dialog.findViewById(R.id.imgShowDown);

        // The preview comes from IMAGE_MAP_URL, so it shows the map set before the dialog opened.
        Picasso.get()
                .load(IMAGE_MAP_URL)
                .centerCrop().fit()
                .into(img);

        ImageView cancel = dialog.findViewById(R.id.imgClose);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel(true) interrupts the worker thread, and doInBackground also checks
                // isCancelled between chunks. The file is deleted here on the main thread too,
                // found through the same resolveMapFile rule. A name that fails that rule leaves
                // nothing to delete.
                downMaps.cancel(true);
                File filePath;
                try {
                    filePath = resolveMapFile();
                } catch (IOException e) {
                    filePath = null;
                }
                if (filePath != null && filePath.exists()) {
                    filePath.delete();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds dirInstall/TITLE_MAPS+EXTENSI and returns its canonical form only if it stays inside
     * dirInstall. With dirInstall /sd/maps, title "City" and ".bussidmod", the path
     * /sd/maps/City.bussidmod passes. Title "../City" resolves to /sd/City.bussidmod and throws
     * IOException.
     */
    private static File resolveMapFile() throws IOException {
        String base = new File(dirInstall + "/").getCanonicalPath();
        // The trailing separator stops a sibling folder with the same prefix, such as /sd/maps2,
        // from passing the startsWith test.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        // getCanonicalFile resolves "." and ".." segments and symbolic links before the check.
        File file = new File(dirInstall + "/" + TITLE_MAPS + EXTENSI).getCanonicalFile();
        if (!file.getPath().startsWith(prefix)) {
            throw new IOException("Invalid map file name");
        }
        return file;
    }
}
