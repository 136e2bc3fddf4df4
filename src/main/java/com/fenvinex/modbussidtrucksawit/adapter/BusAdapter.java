/*
 * Shows mod entries in a RecyclerView, each with a title and an image loaded by Picasso, up to
 * MAX_MOD_ON_HOME rows. Tapping an image copies that entry's fields into MainActivity's static
 * fields and opens a dialog with a mod button and up to two livery buttons. When MODE_DOWNLOAD is
 * "1", a button runs an AsyncTask that streams the file into dirInstall or dirLivery, shows
 * percent progress, and then opens a detail screen. In any other mode, the URL goes to an external
 * viewer instead. checkedFile keeps each target path inside its base folder, and closeDownload
 * closes streams and deletes unfinished files; the intents carry no extras, so entry data travels
 * only through the static fields.
 */
package com.fenvinex.modbussidtrucksawit.adapter;

import static com.fenvinex.modbussidtrucksawit.MainActivity.CATEGORY_MOD;
import static com.fenvinex.modbussidtrucksawit.MainActivity.EXTENSI;
import static com.fenvinex.modbussidtrucksawit.MainActivity.IMAGE_URL;
import static com.fenvinex.modbussidtrucksawit.MainActivity.NAME_LIVERY;
import static com.fenvinex.modbussidtrucksawit.MainActivity.NAME_LIVERY2;
import static com.fenvinex.modbussidtrucksawit.MainActivity.TITLE_MOD;
import static com.fenvinex.modbussidtrucksawit.MainActivity.URL_LIVERY;
import static com.fenvinex.modbussidtrucksawit.MainActivity.URL_LIVERY2;
import static com.fenvinex.modbussidtrucksawit.MainActivity.URL_MOD;
import static com.fenvinex.modbussidtrucksawit.MainActivity.dirInstall;
import static com.fenvinex.modbussidtrucksawit.MainActivity.dirLivery;
import static com.fenvinex.modbussidtrucksawit.config.SettingsAlien.MAX_MOD_ON_HOME;
import static com.fenvinex.modbussidtrucksawit.config.SettingsAlien.MODE_DOWNLOAD;
import static com.fenvinex.modbussidtrucksawit.config.Utils.ShowInterstitialAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvinex.modbussidtrucksawit.R;
import com.fenvinex.modbussidtrucksawit.model.Bussid;
import com.fenvinex.modbussidtrucksawit.ui.DetailLiveryActivity;
import com.fenvinex.modbussidtrucksawit.ui.DetailModActivity;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

/**
 * The adapter is declared with the raw RecyclerView.Adapter type, so onBindViewHolder receives a
 * plain ViewHolder and has to check and cast it to this class's own ViewHolder.
 */
public class BusAdapter extends  RecyclerView.Adapter {

    /**
     * The list is static, so each construction replaces the list that every BusAdapter instance
     * reads, and getItemCount and onBindViewHolder always work on the list passed most recently.
     */
    public static List<Bussid> webLists;
    /**
     * Used to build dialogs, start activities and show ads; it must be an Activity, because
     * onPostExecute casts it to Activity for ShowInterstitialAds.
     */
    public Context context;

    public BusAdapter(List<Bussid> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mod_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards the cast below, which is needed because the adapter uses the raw holder type.
        if (holder instanceof  ViewHolder){
            // The position is always below getItemCount, which never exceeds the list size, so get
            // cannot run past the end.
            final Bussid mod = webLists.get(position);
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.txtTitle.setText(mod.getTitle_bus());
            // Picasso's centerCrop needs a target size; fit supplies it from the ImageView's
            // measured size, deferring the load until layout.
            Picasso.get().load(mod.getImage_bus()).centerCrop().fit().into(viewHolder.imgMod);
            viewHolder.imgMod.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The extension comes from the URL suffix and becomes part of the install file
                    // name. For example, ".../truck.bussidvehicle" gives ".bussidvehicle", and any
                    // other URL gives ".bussidmod".
                    if (mod.getUrl_bus().endsWith(".bussidvehicle")){
                        EXTENSI = ".bussidvehicle";
                    }else {
                        EXTENSI = ".bussidmod";
                    }

                    // These static fields hold the tapped entry, and the last tap wins. The tasks
                    // and click handlers read TITLE_MOD, NAME_LIVERY and the URLs when they run,
                    // not when they are created.
                    CATEGORY_MOD = mod.getCategory_bus();
                    IMAGE_URL = mod.getImage_bus();
                    TITLE_MOD = mod.getTitle_bus();
                    URL_MOD = mod.getUrl_bus();
                    NAME_LIVERY = mod.getName_livery();
                    NAME_LIVERY2 = mod.getName_livery2();
                    URL_LIVERY = mod.getUrl_livery();
                    URL_LIVERY2 = mod.getUrl_livery2();
                    // A new dialog is built on each tap; setCancelable(false) stops back presses
                    // and outside touches from closing it, so only the close icon or a finished
                    // step dismisses it.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.show_mods_download);

                    final Button btnDown = dialog.findViewById(R.id.tbDownload);
                    final Button btnLivery1 = dialog.findViewById(R.id.tbLivery1);
                    // The label is set before the visibility check, so a hidden button may briefly
                    // hold the text "Livery null".
                    btnLivery1.setText("Livery "+NAME_LIVERY);
                    final Button btnLivery2 = dialog.findViewById(R.id.tbLivery2);
                    btnLivery2.setText("Livery "+NAME_LIVERY2);
                    // NAME_LIVERY must be a non-null String, since equals is called on it. The
                    // text "null" and the empty string both count as no livery, and the button is
                    // removed from the layout.
                    if (NAME_LIVERY.equals("null") || NAME_LIVERY.equals("")){
                        btnLivery1.setVisibility(View.GONE);
                    }
                    if (NAME_LIVERY2.equals("null") || NAME_LIVERY2.equals("")){
                        btnLivery2.setVisibility(View.GONE);
                    }

                    // The progress bar, the progress text and both layouts are shared by all three
                    // tasks, so whichever task runs drives the same widgets.
                    final ProgressBar showProg = dialog.findViewById(R.id.pgShowDown);
                    final LinearLayout layDownload = dialog.findViewById(R.id.layDownload);
                    final LinearLayout layButton = dialog.findViewById(R.id.layButton);
                    final TextView txtProg = dialog.findViewById(R.id.txtShowDown);

                    // A local class, so it captures the dialog and progress widgets; the outcome
                    // is kept in the field result rather than the return value.
                    class DownloadMod extends AsyncTask<String, String, String> {
                        /**
                         * Stays "" until doInBackground ends, then becomes "true" only after a
                         * full copy and "false" on any exception.
                         */
                        String result ="";
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }
                        @Override
                        protected String doInBackground(String... sUrl) {
                            InputStream input = null;
                            OutputStream output = null;
                            File file = null;
                            try {
                                // Two connections are made: the one opened here only supplies the
                                // length, and url.openStream opens a second one for the bytes.
                                URL url = new URL(sUrl[0]);
                                URLConnection connection = url.openConnection();
                                connection.connect();
                                // getContentLength gives -1 when the server sends no length, which
                                // the progress check below skips.
                                int lengthOfFile = connection.getContentLength();
                                input = new BufferedInputStream(url.openStream());
                                // If TITLE_MOD contains separators or ".." that leave dirInstall,
                                // checkedFile throws before any file is opened; the catch marks
                                // failure, and file stays null, so nothing is deleted.
                                file = checkedFile(String.valueOf(dirInstall), dirInstall+"/"+TITLE_MOD+EXTENSI);
                                output = new FileOutputStream(file);
                                // Copies in chunks of up to 1024 bytes; count is the number
                                // actually read, so only that much of the buffer is written.
                                byte data[] = new byte[1024];
                                long total = 0;
                                int count;
                                while ((count = input.read(data)) != -1) {
                                    // The close icon cancels the task: stop, and the partial file
                                    // is removed below.
                                    if (isCancelled()) {
                                        throw new IOException("Download cancelled");
                                    }
                                    total += count;
                                    // total is a long, so total*100 cannot overflow int arithmetic
                                    // on large files. For example, 512 bytes of 2048 publishes
                                    // "25", and the last chunk publishes "100". A server that
                                    // sends no length (-1) gets no progress.
                                    if (lengthOfFile > 0) {
                                        publishProgress(""+(int)((total*100)/lengthOfFile));
                                    }
                                    output.write(data, 0, count);
                                }
                                // Closing inside the try means an error while closing also counts
                                // as a failed download.
                                output.close();
                                input.close();
                                // Set only after the loop ends normally, so a cancel or read error
                                // never reaches it.
                                result ="true";

                            } catch (Exception e) {
                                // Catches every exception, including the cancel IOException and
                                // checkedFile's rejection, so any failure becomes "false".
                                result = "false";
                            } finally {
                                // Runs on success and on failure. The done flag is true only for a
                                // full copy, and when it is false the partial file is deleted.
                                closeDownload(input, output, file, result.equals("true"));
                            }
                            // The return value is unused; onPostExecute reads the field result
                            // instead.
                            return null;
                        }
                        /**
                         * Runs on the UI thread with the strings from publishProgress. For
                         * example, "25" sets the bar to 25 and the text to the progress label
                         * followed by "25/100".
                         */
                        protected void onProgressUpdate(String... progress) {
                            Log.d("ANDRO_ASYNC",progress[0]);
                            showProg.setProgress(Integer.parseInt(progress[0]));
                            txtProg.setText(context.getString(R.string.progress_download_mod)+" "+Integer.parseInt(progress[0])+"/100");
                        }
                        @Override
                        protected void onPostExecute(String unused) {
                            // The dialog is dismissed before the result is checked, so it closes
                            // on both success and failure.
                            dialog.dismiss();
                            // AsyncTask does not call onPostExecute for a cancelled task, so a
                            // cancel from the close icon shows no toast here.
                            if (!result.equals("true")) {
                                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The intent carries no extras; the detail screen gets the entry only
                            // through the static fields set at tap time.
                            Intent intent = new Intent(context, DetailModActivity.class);
                            context.startActivity(intent);
                            ShowInterstitialAds((Activity) context,0);
                        }
                    }
                    final DownloadMod down_mod = new DownloadMod();

                    // Same flow as DownloadMod, but it writes NAME_LIVERY + ".png" under
                    // dirLivery and opens the livery detail screen.
                    class DownloadLivery1 extends AsyncTask<String, String, String> {
                        String result ="";
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }
                        @Override
                        protected String doInBackground(String... sUrl) {
                            InputStream input = null;
                            OutputStream output = null;
                            File file = null;
                            try {
                                URL url = new URL(sUrl[0]);
                                URLConnection connection = url.openConnection();
                                connection.connect();
                                int lengthOfFile = connection.getContentLength();
                                input = new BufferedInputStream(url.openStream());
                                // The livery is always saved as a .png named after NAME_LIVERY,
                                // whatever format the server returns; a name that escapes
                                // dirLivery is rejected.
                                file = checkedFile(String.valueOf(dirLivery), dirLivery+"/"+NAME_LIVERY+".png");
                                output = new FileOutputStream(file);
                                byte data[] = new byte[1024];
                                long total = 0;
                                int count;
                                while ((count = input.read(data)) != -1) {
                                    if (isCancelled()) {
                                        throw new IOException("Download cancelled");
                                    }
                                    total += count;
                                    if (lengthOfFile > 0) {
                                        publishProgress(""+(int)((total*100)/lengthOfFile));
                                    }
                                    output.write(data, 0, count);
                                }
                                output.close();
                                input.close();
                                result = "true";
                            } catch (Exception e) {
                                result = "false";
                            } finally {
                                closeDownload(input, output, file, result.equals("true"));
                            }
                            return null;
                        }
                        protected void onProgressUpdate(String... progress) {
                            Log.d("ANDRO_ASYNC",progress[0]);
                            showProg.setProgress(Integer.parseInt(progress[0]));
                            txtProg.setText(context.getString(R.string.progress_download_livery)+" "+Integer.parseInt(progress[0])+"/100");
                        }
                        @Override
                        protected void onPostExecute(String unused) {
                            dialog.dismiss();
                            if (!result.equals("true")) {
                                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(context, DetailLiveryActivity.class);
                            context.startActivity(intent);
                            ShowInterstitialAds((Activity) context,0);
                        }
                    }
                    final DownloadLivery1 down_livery1 = new DownloadLivery1();


                    // Same flow as DownloadLivery1, but it writes NAME_LIVERY2 + ".png" under
                    // dirLivery from the second livery URL.
                    class DownloadLivery2 extends AsyncTask<String, String, String> {
                        String result ="";
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();


                        }
                        @Override
                        protected String doInBackground(String... sUrl) {
                            InputStream input = null;
                            OutputStream output = null;
                            File file = null;
                            try {
                                URL url = new URL(sUrl[0]);
                                URLConnection connection = url.openConnection();
                                connection.connect();
                                int lengthOfFile = connection.getContentLength();
                                input = new BufferedInputStream(url.openStream());
                                // Reads NAME_LIVERY2 when the task runs, so it uses the entry that
                                // was tapped last.
                                file = checkedFile(String.valueOf(dirLivery), dirLivery+"/"+NAME_LIVERY2+".png");
                                output = new FileOutputStream(file);
                                byte data[] = new byte[1024];
                                long total = 0;
                                int count;
                                while ((count = input.read(data)) != -1) {
                                    if (isCancelled()) {
                                        throw new IOException("Download cancelled");
                                    }
                                    total += count;
                                    if (lengthOfFile > 0) {
                                        publishProgress(""+(int)((total*100)/lengthOfFile));
                                    }
                                    output.write(data, 0, count);
                                }
                                output.close();
                                input.close();
                                result = "true";
                            } catch (Exception e) {
                                result = "false";
                            } finally {
                                closeDownload(input, output, file, result.equals("true"));
                            }
                            return null;
                        }
                        protected void onProgressUpdate(String... progress) {
                            Log.d("ANDRO_ASYNC",progress[0]);
                            showProg.setProgress(Integer.parseInt(progress[0]));
                            txtProg.setText(context.getString(R.string.progress_download_livery)+" "+Integer.parseInt(progress[0])+"/100");
                        }
                        @Override
                        protected void onPostExecute(String unused) {
                            dialog.dismiss();
                            if (!result.equals("true")) {
                                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(context, DetailLiveryActivity.class);
                            context.startActivity(intent);
                            ShowInterstitialAds((Activity) context,0);
                        }
                    }
                    // Each task object is single-use; hiding layButton on the first tap keeps the
                    // same dialog from starting a task a second time.
                    final DownloadLivery2 down_livery2 = new DownloadLivery2();


                    // Starts the mod download, or opens the mod's detail screen if the file
                    // already exists, or hands the URL to another app, depending on MODE_DOWNLOAD.
                    btnDown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button row is replaced by the progress area before the mode is
                            // checked, so the swap also happens in external mode, just before the
                            // dialog closes.
                            layButton.setVisibility(View.GONE);
                            layDownload.setVisibility(View.VISIBLE);
                            // Mode "1" downloads inside the app; otherwise the link is opened externally
                            if (MODE_DOWNLOAD.equals("1")){
                                // Both branches of this version check run the same steps, so the
                                // outcome does not depend on the SDK level.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                    // If the file already exists, no task starts and its screen
                                    // opens at once.
                                    if (!new File(dirInstall+"/"+TITLE_MOD+EXTENSI).exists()){
                                        try {
                                            // execute starts the download on a background thread;
                                            // the try prints anything execute throws and leaves
                                            // the dialog showing the progress area.
                                            down_mod.execute(URL_MOD);

                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }else {
                                        // The existing file is reused without downloading again,
                                        // and no interstitial ad is shown on this path.
                                        dialog.dismiss();
                                        Intent intent = new Intent(context, DetailModActivity.class);
                                        context.startActivity(intent);
                                    }
                                }else {
                                    if (!new File(dirInstall+"/"+TITLE_MOD+EXTENSI).exists()){
                                        try {
                                            down_mod.execute(URL_MOD);

                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }else {
                                        dialog.dismiss();
                                        Intent intent = new Intent(context, DetailModActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            }else {
                                dialog.dismiss();
                                // ACTION_VIEW lets the system pick an app for the URL, such as a
                                // browser, and the file is not saved by this code.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_MOD));
                                context.startActivity(intent);
                            }

                        }
                    });
                    // Same as the mod button, but it checks and writes NAME_LIVERY + ".png" under
                    // dirLivery from URL_LIVERY and opens the livery detail screen.
                    btnLivery1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layButton.setVisibility(View.GONE);
                            layDownload.setVisibility(View.VISIBLE);
                            if (MODE_DOWNLOAD.equals("1")){
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                    // A livery already on disk under this name skips the download
                                    // and opens the detail screen at once.
                                    if (!new File(dirLivery+"/"+NAME_LIVERY+".png").exists()){
                                        try {
                                            down_livery1.execute(URL_LIVERY);

                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }else {
                                        dialog.dismiss();
                                        Intent intent = new Intent(context, DetailLiveryActivity.class);
                                        context.startActivity(intent);
                                    }
                                }else {
                                    if (!new File(dirLivery+"/"+NAME_LIVERY+".png").exists()){
                                        try {
                                            down_livery1.execute(URL_LIVERY);

                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }else {
                                        dialog.dismiss();
                                        Intent intent = new Intent(context, DetailLiveryActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            }else {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_LIVERY));
                                context.startActivity(intent);
                            }
                        }
                    });
                    // Same as the first livery button, but it uses NAME_LIVERY2 and URL_LIVERY2.
                    btnLivery2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layButton.setVisibility(View.GONE);
                            layDownload.setVisibility(View.VISIBLE);
                            if (MODE_DOWNLOAD.equals("1")){
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                    if (!new File(dirLivery+"/"+NAME_LIVERY2+".png").exists()){
                                        try {
                                            down_livery2.execute(URL_LIVERY2);

                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }else {
                                        dialog.dismiss();
                                        Intent intent = new Intent(context, DetailLiveryActivity.class);
                                        context.startActivity(intent);
                                    }
                                }else {
                                    if (!new File(dirLivery+"/"+NAME_LIVERY2+".png").exists()){
                                        try {
                                            down_livery2.execute(URL_LIVERY2);

                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }else {
                                        dialog.dismiss();
                                        Intent intent = new Intent(context, DetailLiveryActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            }else {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_LIVERY2));
                                context.startActivity(intent);
                            }
                        }
                    });
                    ImageView btnClose = dialog.findViewById(R.id.imgClose);
                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancels all three tasks, including any not started; cancel(true)
                            // also interrupts the running thread, and the copy loop stops at its
                            // next isCancelled check.
                            down_mod.cancel(true);
                            down_livery1.cancel(true);
                            down_livery2.cancel(true);

                            try {
                                // Deletes only the mod file, and only while its download runs, so
                                // a mod installed before stays. Downloaded livery images are left
                                // in dirLivery.
                                File fileInstall = checkedFile(String.valueOf(dirInstall), dirInstall+"/"+TITLE_MOD+EXTENSI);
                                // cancel does not change the status, so a download still in
                                // progress reads RUNNING here, while a finished or never-started
                                // task does not.
                                if (down_mod.getStatus() == AsyncTask.Status.RUNNING && fileInstall.exists()){
                                    fileInstall.delete();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    });
                    ImageView showImageDown = dialog.findViewById(R.id.imgShowDown);

                    // The dialog preview uses the same image URL as the tapped row, copied into
                    // IMAGE_URL.
                    Picasso.get().load(IMAGE_URL).centerCrop().fit().into(showImageDown);


                    // Shown only after every button and listener is wired, so no tap can reach an
                    // unset handler.
                    dialog.show();
                }
            });
        }
    }

    /**
     * Resolves both paths canonically, removing "..", "." and symbolic links. It then requires the
     * target to begin with the base folder plus a separator. For example, base "/base/mods"
     * accepts "/base/mods/a.bussidmod" but rejects "/base/mods/../a.bussidmod", which resolves to
     * "/base/a.bussidmod".
     */
    private static File checkedFile(String baseDir, String path) throws IOException {
        String basePath = new File(baseDir).getCanonicalPath();
        File file = new File(path);
        String filePath = file.getCanonicalPath();
        // Adding the separator stops a sibling such as "/base/mods2/x" from passing as inside
        // "/base/mods". The endsWith test avoids a doubled separator when the base is the root
        // "/".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.startsWith(prefix)) {
            throw new IOException("Invalid file name: " + path);
        }
        // Returns the File built from the given path, not the canonical one; the check only
        // guarantees where it resolves.
        return file;
    }

    /**
     * Closes a download's streams on every path. A download that did not finish (failed or
     * cancelled) leaves no partial file to pass as downloaded.
     */
    public static void closeDownload(InputStream input, OutputStream output, File file, boolean done) {
        try {
            if (output != null) {
                output.close();
            }
            if (input != null) {
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is deleted whether or not closing succeeded, so a failed or cancelled download
        // leaves no file for the exists checks to find.
        if (!done && file != null) {
            file.delete();
        }
    }

    /**
     * Holds the title and image views of one row so onBindViewHolder can fill them without
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public ImageView imgMod;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle= itemView.findViewById(R.id.txtTitleMod);
            imgMod = itemView.findViewById(R.id.imgMod);
        }
    }
    @Override
    public int getItemCount() {
        // Caps the visible rows; for example, 30 entries with MAX_MOD_ON_HOME of 10 show only the
        // first 10, and later positions are never bound.
        if (webLists.size()>MAX_MOD_ON_HOME){
            return MAX_MOD_ON_HOME;
        }else {
            return webLists.size();
        }

    }

}
