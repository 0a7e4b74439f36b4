/*
 * Receives the gender picked in the gender dialog: true for girl, false for boy.
 */
package genderdialog;

public interface GenderCallback {
    void onGenderChosen(boolean isGirl);
}
