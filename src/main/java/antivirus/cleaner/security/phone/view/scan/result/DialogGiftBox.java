package antivirus.cleaner.security.phone.view.scan.result;

/**
 * Gift box dialog of the home screen; the screens only hold a reference to it.
 */
public class DialogGiftBox {
}
