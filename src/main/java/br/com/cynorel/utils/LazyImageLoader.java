/*
 * Loads images from URLs into ImageView widgets off the UI thread, with an in-memory map and a
 * file cache in the app's cache directory. displayImage tags the view with its URL and either sets
 * a cached bitmap at once or queues a request. Queueing drops earlier pending requests for the
 * same view and starts the single worker thread on first use. The worker fetches each bitmap from
 * memory, disk or network and posts it to the UI thread only if the view's tag still equals that
 * URL.
 */
package br.com.cynorel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import br.com.cynorel.lib.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;

import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Classe responsável pelo download e cache de imagens.
 */
public class LazyImageLoader {
	/**
	 * Parâmetros de conexão.
	 */
	private final static HttpParams httpParams;
	
	static {
		// The connection and read timeouts, 10 seconds each, are read back by getBitmap for its
		// HttpURLConnection.
		httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setSoTimeout(httpParams, 10000);
		httpParams.setParameter("http.useragent", System.getProperty("http.agent"));
	}
	
	/**
	 * Singleton.
	 */
	private static LazyImageLoader instance;
	
	/**
	 * Creates the shared instance on the first call; contexts passed to later calls are ignored.
	 */
	public static LazyImageLoader getInstance(Context context) {
		if(instance == null) 
			instance = new LazyImageLoader(context);
		
		return instance;
	}
	
	private File cacheDir;
	private SoftHashMap<String, Bitmap> cache = new SoftHashMap<String, Bitmap>();  
    private PhotosQueue photosQueue = new PhotosQueue();
    private PhotosLoader photoLoaderThread = new PhotosLoader();
    private BitmapFactory.Options opts;
    
    /**
	 * Construtor.
	 * @param context Contexto.
	 */
	private LazyImageLoader(Context context) {
		// Runs below normal priority so downloads compete less with the UI thread; only the cache
		// directory is kept from the context.
		photoLoaderThread.setPriority(Thread.NORM_PRIORITY - 1);
		cacheDir = context.getCacheDir();
        opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
	}
    
	/**
	 * Inicia o download da imagem, caso necessário, e atribui ao ImageView.
	 * @param url Url da imagem.
	 * @param view ImageView que irá receber a imagem após o download.
	 */
    public void displayImage(@Nullable String url, ImageView view) {   
        Bitmap b = cache.get(url);
        
        // The tag is set on every call, even on a cache hit, so a worker still holding an older
        // request for this view sees a mismatch and leaves the view alone.
        view.setTag(url);
        
        if(b != null)
            view.setImageBitmap(b);
        else if(view != null) {
    		if(url != null) {
    			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    			queuePhoto(url, view);
    		} else {
                view.setImageResource(R.drawable.splash);
                view.setScaleType(ImageView.ScaleType.CENTER);
            }
    	}
    }
	
    /**
     * Verifica se está em cache, senão inicia o download da imagem.
     * @param url Url da imagem.
     * @return Imagem.
     */
    private Bitmap getBitmap(String url) {
    	// Files are named by the URL's hash code; an existing file that fails to decode is
    	// downloaded again and overwritten.
    	String filename = String.valueOf(url.hashCode());
        File f = new File(cacheDir, filename);
        
        if(f.exists()) {
        	Bitmap b = decodeFile(f);
        	if(b != null)
        		return b;
        }
        
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
        	// Faz o download da imagem.
        	URL imageURL = new URL(url);
        	conn = (HttpURLConnection) imageURL.openConnection();
        	conn.setConnectTimeout(HttpConnectionParams.getConnectionTimeout(httpParams));
        	conn.setReadTimeout(HttpConnectionParams.getSoTimeout(httpParams));
        	in = conn.getInputStream();
        	// The download is written to the cache file and then decoded from it, so later calls
        	// can reuse the file.
        	out = new FileOutputStream(f);
            byte[] buffer = new byte[2048];
            
            for (int len; (len = in.read(buffer)) > 0; )
            	out.write(buffer, 0, len);
            
            // Closing before decoding makes the whole file readable; the finally block repeats the
            // closes for paths that throw early.
            out.close();
            in.close();
            Bitmap bmp = decodeFile(f);
            return bmp;
        } catch (Exception ex){
           // Any failure, such as a malformed URL or a timeout, is logged and yields null.
           Log.e("Moving", "ERROR " + ex.getMessage(), ex);
           return null;
        } finally {
           closeQuietly(out);
           closeQuietly(in);
           if(conn != null)
        	   conn.disconnect();
        }
    }

    private static void closeQuietly(Closeable c) {
        if(c == null)
            return;
        try {
            c.close();
        } catch(IOException e) { }
    }
    
    /**
     * Enfileira o download da imagem.
     * @param url Url da imagem.
     * @param imageView ImageView que receberá a imagem.
     */
    private void queuePhoto(String url, ImageView imageView) {
        // Dropping older requests for this view first means only the latest URL for a recycled
        // view gets fetched.
        photosQueue.clean(imageView);
        PhotoToLoad p = new PhotoToLoad(url, imageView);
        // The offer and notifyAll run under the same lock the worker waits on, which wakes the
        // worker if it is idle.
        synchronized(photosQueue.photosToLoad) {
            photosQueue.photosToLoad.offer(p);
            photosQueue.photosToLoad.notifyAll();
        }

        // A Thread can start only once, so it is started only while still NEW.
        if(photoLoaderThread.getState() == Thread.State.NEW)
            photoLoaderThread.start();
    }
    
    /**
     * Converte a imagem de um arquivo em Bitmap.
     * @param f Arquivo da imagem.
     * @return Bitmap.
     */
    private Bitmap decodeFile(File f) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(f);
            // decodeStream returns null for data it cannot decode, which getBitmap treats like a
            // missing file.
            return BitmapFactory.decodeStream(in, null, opts);
        } catch(FileNotFoundException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Lista de imagens para fazer o download.
     */
    private class PhotosQueue {
        private LinkedList<PhotoToLoad> photosToLoad = new LinkedList<PhotoToLoad>();
        
        /**
         * Remove da fila as imagens pendentes do ImageView.
         * @param view ImageView.
         */
        public void clean(ImageView view) {
            synchronized(photosQueue.photosToLoad) {
            	int index = 0;
            	// The index advances only when nothing was removed, because a removal shifts the
            	// next item into the same slot; views match by identity.
            	while(index < photosToLoad.size()) {
                	if(photosToLoad.get(index).imageView == view)
                		photosToLoad.remove(index);
                	else
                		index ++;
                }
            }
        }
    }

    /**
     * Item da lista contendo informações da imagem.
     */
    private class PhotoToLoad implements Runnable {
        public String url;
        public Bitmap bitmap;
        public ImageView imageView;

        public PhotoToLoad(String u, ImageView i) {
            url = u;
            imageView = i;
        }
        
        @Override
        public void run() {
        	// Runs on the UI thread through runOnUiThread; a failed load leaves the bitmap null
        	// and the view unchanged.
        	if(bitmap != null)
        		imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Faz o download em uma thread separada.
     */
    private class PhotosLoader extends Thread {
        public void run() {
        	try {
        		// The loop ends when the thread is interrupted, either at this check or through
        		// the InterruptedException thrown by wait.
        		while(!isInterrupted()) {
        			if(photosQueue.photosToLoad.size() < 1) {
        				synchronized(photosQueue.photosToLoad) {
        					// The size is checked again inside the lock so a request offered
        					// between the two checks is not missed by waiting.
        					if(photosQueue.photosToLoad.size() < 1)
        						photosQueue.photosToLoad.wait();
        				}
        			} 

        			// Checked again after waking, since clean may have emptied the list in the
        			// meantime.
        			if(photosQueue.photosToLoad.size() > 0) {
        				PhotoToLoad photoToLoad;
        				synchronized(photosQueue.photosToLoad) {
        					photoToLoad = photosQueue.photosToLoad.poll();
        				}

        				Bitmap bmp = cache.get(photoToLoad.url);
        				if(bmp == null){
        					bmp = getBitmap(photoToLoad.url);
        					cache.put(photoToLoad.url, bmp);
        				}

        				Object tag = photoToLoad.imageView.getTag();
        				// Only the URL last tagged on the view gets drawn; a view reused for
        				// another URL is skipped, but the bitmap stays in memory.
        				if(tag != null && tag.equals(photoToLoad.url)){
        					photoToLoad.bitmap = bmp;
        					Context context = photoToLoad.imageView.getContext();
        					Activity a = null;
        					
        					// Unwraps nested ContextWrapper layers down to the base context,
        					// keeping the innermost Activity found, to reach runOnUiThread.
        					while(context instanceof ContextWrapper) {
        						if(context instanceof Activity) {
        							a = (Activity) context;
        						}
        						
        						context = ((ContextWrapper)context).getBaseContext();
        					}

        					a.runOnUiThread(photoToLoad);
        				}
        			}
        		}
        	} catch (InterruptedException e) { }
        }
    }
}
