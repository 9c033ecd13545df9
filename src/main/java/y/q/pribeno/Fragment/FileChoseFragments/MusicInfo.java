/*
 * Holds the media-store fields of one song: row id, file path, title, artist, size in bytes and
 * album id.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

class MusicInfo {

    final MusicFileChoser chooser;

    public long id;
    public String path;
    public String title;
    public String artist;
    public long size;
    public  long albumId;


    MusicInfo(MusicFileChoser chooser){
        this.chooser=chooser;
    }

}
