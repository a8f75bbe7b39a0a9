package androidx.databinding;

/**
 * The per-app component interface the data-binding compiler generates. This app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
