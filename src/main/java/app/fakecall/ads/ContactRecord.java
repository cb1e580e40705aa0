/*
 * Plain holder for one contact's name, number, image path and video path.
 */
package app.fakecall.ads;

public class ContactRecord {

    public String name;
    public String number;
    public String imagePath;
    public String videoPath;

}
