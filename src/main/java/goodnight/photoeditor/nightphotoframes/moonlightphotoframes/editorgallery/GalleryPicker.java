/*
 * Builds an image picker inside a given layout. Albums come from the media store, one entry per
 * bucket name, and are shown in a list sorted by name; the chosen album's photos fill a grid. The
 * constructor's order matters: load albums, build the adapter over that same list, wire views and
 * listeners, sort, then pick an initial album. Album taps reload the grid through selectAlbum and
 * loadAlbumPhotos, and a photo tap hands its path to the callback. albums, photoPaths, loadImages
 * and the image loader are shared with the adapters and listeners.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class GalleryPicker {
    ArrayList albums;
    ListView albumList;
    private AlbumListAdapter albumAdapter;
    /**
     * Set at the start of loadAlbums; album taps are ignored until then.
     */
    boolean albumsLoaded;
    PhotoSelectListener callback;
    private LinearLayout container;
    private ArrayList checkedItems = new ArrayList();
    DisplayImageOptions displayOptions;
    private TextView emptyView;
    private PhotoGridAdapter gridAdapter;
    protected ImageLoader imageLoader;
    /**
     * When false, album rows skip loading thumbnails.
     */
    boolean loadImages = true;
    private GridView photoGrid;
    ArrayList photoPaths;
    private LinearLayout parentLayout;

    public GalleryPicker(Context context, LinearLayout layout, PhotoSelectListener listener) {
        parentLayout = layout;
        imageLoader = ImageLoader.getInstance();
        callback = listener;
        // Needs parentLayout to be set first, since the query uses its context.
        loadAlbums();
        displayOptions = (new DisplayImageOptions.Builder()).showStubImage(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();

        albumAdapter = (new AlbumListAdapter(this, parentLayout.getContext(), albums));

        albumList = (ListView) parentLayout.findViewById(R.id.listphtoviews);
        photoGrid = (GridView) parentLayout.findViewById(R.id.griphtoviwer);
        emptyView = (TextView) parentLayout.findViewById(R.id.texfontviwer);

        albumList.setAdapter(albumAdapter);
        albumList.setOnScrollListener(new ScrollStateListener(this));
        albumList.setOnItemClickListener(new AlbumClickListener(this));
        photoGrid.setOnItemClickListener(new PhotoClickListener(this));
        // Sorting after the adapter is built still shows in the list, because the adapter holds
        // this same list.
        if (albums.size() > 0)
            Collections.sort(albums, new FolderNameComparator(this));
        selectInitialAlbum();
    }


    /**
     * Precondition: i is a valid index into albums. Exactly one album is left selected, and the
     * redraw and scroll happen only once the adapter and list exist.
     */
    void selectAlbum(int i) {
        if (albums == null || albums.size() <= 0) {
            return;
        }
        for (int j = 0; j < albums.size(); j++) {
            ((AlbumItem) albums.get(j)).setSelected(false);
        }

        ((AlbumItem) albums.get(i)).setSelected(true);
        if (albumAdapter != null && albumList != null) {
            albumAdapter.notifyDataSetChanged();
            albumList.post(new ScrollToItemRunnable(this, i));
        }
    }

    /**
     * File.length returns 0 for an empty or missing file, so such rows are skipped and never reach
     * the grid.
     */
    private void addPhotoPath(Cursor cursor, int dataColumn) {
        File file = new File(cursor.getString(dataColumn));

        if (file.length() != 0D)
            photoPaths.add(cursor.getString(dataColumn));
    }

    /**
     * Replaces photoPaths with the album's photos, newest taken first, and gives the grid a new
     * adapter; an empty result shows the empty text in place of the grid.
     */
    void loadAlbumPhotos(String albumId) {
        Cursor cursor = parentLayout.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{albumId}, "datetaken DESC");
        photoPaths = new ArrayList();
        if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                addPhotoPath(cursor, cursor.getColumnIndex("_data"));
            }

            cursor.close();
        }
        emptyView.setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
        gridAdapter = (new PhotoGridAdapter(this, parentLayout.getContext(), photoPaths));
        photoGrid.setAdapter(gridAdapter);
        if (photoPaths == null || photoPaths.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the grid keeps its space.
            photoGrid.setVisibility(View.INVISIBLE);
            return;
        } else {
            return;
        }
    }

    /**
     * Returns the number of media-store images in the bucket, or -1 when the query returns no
     * cursor.
     */
    private int countPhotos(String albumId) {
        Cursor cursor = parentLayout.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{albumId}, "datetaken DESC");
        if (cursor == null) {
            return -1;
        } else {
            int i = cursor.getCount();
            cursor.close();
            return i;
        }
    }

    /**
     * Fills albums from every image row, newest taken first; each album keeps the name and path of
     * the first row seen for that name.
     */
    private void loadAlbums() {
        albumsLoaded = true;
        albums = new ArrayList();
        Cursor cursor = parentLayout.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id"}, null, null, "datetaken DESC ");
        HashSet albumNames = new HashSet();
        if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); i++) {
                AlbumItem albumitem = new AlbumItem(this);
                cursor.moveToPosition(i);
                int dataColumn = cursor.getColumnIndex("_data");
                int nameColumn = cursor.getColumnIndex("bucket_display_name");
                int bucketIdColumn = cursor.getColumnIndex("bucket_id");
                int idColumn = cursor.getColumnIndex("_id");
                String albumName = cursor.getString(nameColumn);
                albumitem.setAlbumName(albumName);
                albumitem.setFirstPath(cursor.getString(dataColumn));
                // albumId comes from this row, so when two buckets share a name, the entry keeps
                // the bucket id whose row came first.
                albumitem.albumId = cursor.getString(bucketIdColumn);
                // one entry per album name
                if (albumNames.add(albumName))
                    albums.add(albumitem);
            }

            cursor.close();
        }
    }

    // Picks the "camera" album if present, otherwise the album with the most photos.
    private void selectInitialAlbum() {
        int index = -1;
        if (albums != null) {
            // maxCount starts at 0, so an album wins on count only if it has at least one photo. On
            // ties the earlier album wins.
            int maxCount = 0;
            for (int j = 0; j < albums.size(); j++) {
                if (((AlbumItem) albums.get(j)).getAlbumName().equalsIgnoreCase("camera")) {
                    index = j;
                    break;
                }

                // Example: with counts 3, 7, 7 and no "camera" album, index 1 is picked; if every
                // count is 0, index stays -1 and nothing is selected.
                if (countPhotos(((AlbumItem) albums.get(j)).albumId) > maxCount) {
                    index = j;
                    maxCount = countPhotos(((AlbumItem) albums.get(j)).albumId);
                }
            }
        }

        // This also needs albumList, so it only runs after the constructor has looked up the
        // views.
        if (index != -1 && albumList != null) {
            selectAlbum(index);
            loadAlbumPhotos(((AlbumItem) albums.get(index)).albumId);
            albumList.post(new ScrollToAlbumRunnable(this, index));
        }
    }


    /**
     * Empties checkedItems, and removes all child views of container when container is set.
     */
    public void clear() {
        if (checkedItems != null)
            checkedItems.clear();

        if (container != null)
            container.removeAllViews();
    }
}
