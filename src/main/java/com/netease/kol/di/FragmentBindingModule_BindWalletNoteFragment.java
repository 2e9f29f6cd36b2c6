/*
 * Wires WalletNoteFragment into Dagger Android. Its subcomponent performs member injection, and
 * the subcomponent's factory sits in the injector map under WalletNoteFragment.class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WalletNoteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWalletNoteFragment {

    /**
     * The nested Factory interface is what Dagger implements and binds into the injector map
     * below.
     */
    @Subcomponent
    public interface WalletNoteFragmentSubcomponent extends AndroidInjector<WalletNoteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalletNoteFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(WalletNoteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletNoteFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindWalletNoteFragment() {}
}
