/*
 * Writes the injected ErrorViewModel straight into the fragment's public field.
 */
package app.error;

public final class ErrorFragmentBinder {

    public static void setViewModel(ErrorFragment fragment, ErrorViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

}
