package com.netease.kol.di;

import android.content.SharedPreferences;
import com.netease.kol.api.APIService;
import com.netease.kol.fragment.PersonalMeMediaDeleteFragment;
import com.netease.kol.fragment.PersonalMeMediaDeleteFragment_MembersInjector;
import com.netease.kol.fragment.PersonalPowerAboutGamesFragment;
import com.netease.kol.fragment.PersonalPowerBirthdayProfitFragment;
import com.netease.kol.fragment.PersonalPowerBuninessProfitFragment;
import com.netease.kol.fragment.PersonalPowerBuyOnTimeFragment;
import com.netease.kol.fragment.PersonalPowerNeteaseIntroductionFragment;
import com.netease.kol.fragment.PersonalPowerNeteaseIntroductionFragment_MembersInjector;
import com.netease.kol.fragment.PersonalPowerPlatformFlowFragment;
import com.netease.kol.fragment.PersonalPowerPlatformFlowFragment_MembersInjector;
import com.netease.kol.fragment.SquareBannerFragment;
import com.netease.kol.fragment.SquareBannerFragment_MembersInjector;
import com.netease.kol.fragment.SquareHomeDetailFragment;
import com.netease.kol.fragment.SquareHomeDetailFragment_MembersInjector;
import com.netease.kol.fragment.SquareHomeFragment;
import com.netease.kol.fragment.SquareHomeFragment_MembersInjector;
import com.netease.kol.fragment.UploadAgainTipsFragment;
import com.netease.kol.fragment.UserProtocolFragment;
import com.netease.kol.fragment.UserProtocolFragment_MembersInjector;
import com.netease.kol.fragment.WritingFragment;
import com.netease.kol.fragment.WritingFragment_MembersInjector;
import com.netease.kol.fragment.WritingResourcesFragment;
import com.netease.kol.viewmodel.KolViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that builds one injector per fragment type listed below. Each nested class is an
 * inner (non-static) class, so every subcomponent reads the same three provider fields of the
 * enclosing instance rather than holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These three providers are not final and not set in this class body. Any inject call reached
     * before they are assigned calls get() on null and throws NullPointerException.
     */
    private Provider<KolViewModelFactory> kolViewModelFactoryProvider;
    private Provider<APIService> provideAPIServiceProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Factory for the writing-resources subcomponent. Like the other factories, it rejects a null
     * fragment before building anything.
     */
    private final class WritingResourcesFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent create(WritingResourcesFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException on null. A missing fragment
            // therefore fails here, at create time, rather than later inside inject.
            Preconditions.checkNotNull(fragment);
            return new WritingResourcesFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for WritingFragment. It sets the child-fragment injector and the API service, and
     * nothing else.
     */
    private final class WritingFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent {
        /**
         * The fragment passed to the constructor is not stored. Only the instance handed to inject
         * receives members, so create and inject may be given different objects.
         */
        private WritingFragmentSubcomponentImpl(WritingFragment fragment) {
        }

        @Override
        public void inject(WritingFragment fragment) {
            // The helper returns the instance, but inject is void, so that return value is dropped
            // here.
            injectWritingFragment(fragment);
        }

        private WritingFragment injectWritingFragment(WritingFragment instance) {
            // Every fragment here gets the dispatching injector first. Through the DaggerFragment
            // base it becomes the injector its own child fragments are resolved from.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // get() is called on every injection, so two injections of the same fragment may or
            // may not share an APIService. That depends on how the provider is scoped, not on this
            // call.
            WritingFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    private final class WritingFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindWritingFragment.WritingFragmentSubcomponent create(WritingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WritingFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * SquareHomeDetailFragment is the only fragment here that receives all three shared bindings:
     * view-model factory, API service and shared preferences.
     */
    private final class SquareHomeDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent {
        private SquareHomeDetailFragmentSubcomponentImpl(SquareHomeDetailFragment fragment) {
        }

        @Override
        public void inject(SquareHomeDetailFragment fragment) {
            injectSquareHomeDetailFragment(fragment);
        }

        private SquareHomeDetailFragment injectSquareHomeDetailFragment(SquareHomeDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Each injectX call sets a single member. A new member on the fragment has no effect
            // until a matching line is added to this method.
            SquareHomeDetailFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            SquareHomeDetailFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
            // Shared preferences come from the same provider used by SquareHomeFragment and
            // UserProtocolFragment, so all three read through one binding.
            SquareHomeDetailFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
            return instance;
        }
    }

    private final class SquareHomeDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindSquareHomeDetailFragment.SquareHomeDetailFragmentSubcomponent create(SquareHomeDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SquareHomeDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Same three bindings as the detail screen, set in a different order. Each call assigns a
     * separate member, so the sequence does not carry meaning.
     */
    private final class SquareHomeFragmentSubcomponentImpl implements FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent {
        private SquareHomeFragmentSubcomponentImpl(SquareHomeFragment fragment) {
        }

        @Override
        public void inject(SquareHomeFragment fragment) {
            injectSquareHomeFragment(fragment);
        }

        private SquareHomeFragment injectSquareHomeFragment(SquareHomeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            SquareHomeFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            SquareHomeFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
            SquareHomeFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    private final class SquareHomeFragmentSubcomponentFactory implements FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindSquareHomeFragment.SquareHomeFragmentSubcomponent create(SquareHomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SquareHomeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * UserProtocolFragment gets the view-model factory and shared preferences but no API service.
     */
    private final class UserProtocolFragmentSubcomponentImpl implements FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent {
        private UserProtocolFragmentSubcomponentImpl(UserProtocolFragment fragment) {
        }

        @Override
        public void inject(UserProtocolFragment fragment) {
            injectUserProtocolFragment(fragment);
        }

        private UserProtocolFragment injectUserProtocolFragment(UserProtocolFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            UserProtocolFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            // Without this call the preferences member stays at whatever value the fragment gives
            // it by default.
            UserProtocolFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
            return instance;
        }
    }

    private final class UserProtocolFragmentSubcomponentFactory implements FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindUserProtocolFragment.UserProtocolFragmentSubcomponent create(UserProtocolFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserProtocolFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * SquareBannerFragment receives only the API service beyond the base injector; it gets no
     * view-model factory.
     */
    private final class SquareBannerFragmentSubcomponentImpl implements FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent {
        private SquareBannerFragmentSubcomponentImpl(SquareBannerFragment fragment) {
        }

        @Override
        public void inject(SquareBannerFragment fragment) {
            injectSquareBannerFragment(fragment);
        }

        private SquareBannerFragment injectSquareBannerFragment(SquareBannerFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            SquareBannerFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    private final class SquareBannerFragmentSubcomponentFactory implements FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindSquareBannerFragment.SquareBannerFragmentSubcomponent create(SquareBannerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SquareBannerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * UploadAgainTipsFragment has no members of its own injected. Its subcomponent exists only so
     * the base injector can be set.
     */
    private final class UploadAgainTipsFragmentSubcomponentImpl implements FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent {
        private UploadAgainTipsFragmentSubcomponentImpl(UploadAgainTipsFragment fragment) {
        }

        @Override
        public void inject(UploadAgainTipsFragment fragment) {
            injectUploadAgainTipsFragment(fragment);
        }

        private UploadAgainTipsFragment injectUploadAgainTipsFragment(UploadAgainTipsFragment instance) {
            // This is the only member set for this fragment.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class UploadAgainTipsFragmentSubcomponentFactory implements FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindUploadAgainTipsFragment.UploadAgainTipsFragmentSubcomponent create(UploadAgainTipsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UploadAgainTipsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * PersonalMeMediaDeleteFragment receives only the view-model factory beyond the base injector.
     */
    private final class PersonalMeMediaDeleteFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent {
        private PersonalMeMediaDeleteFragmentSubcomponentImpl(PersonalMeMediaDeleteFragment fragment) {
        }

        @Override
        public void inject(PersonalMeMediaDeleteFragment fragment) {
            injectPersonalMeMediaDeleteFragment(fragment);
        }

        private PersonalMeMediaDeleteFragment injectPersonalMeMediaDeleteFragment(PersonalMeMediaDeleteFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            PersonalMeMediaDeleteFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class PersonalMeMediaDeleteFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalMeMediaDeleteFragment.PersonalMeMediaDeleteFragmentSubcomponent create(PersonalMeMediaDeleteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalMeMediaDeleteFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injection here sets only the base injector. The same holds for the birthday, buy-on-time and
     * about-games fragments below.
     */
    private final class PersonalPowerBuninessProfitFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent {
        private PersonalPowerBuninessProfitFragmentSubcomponentImpl(PersonalPowerBuninessProfitFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerBuninessProfitFragment fragment) {
            injectPersonalPowerBuninessProfitFragment(fragment);
        }

        private PersonalPowerBuninessProfitFragment injectPersonalPowerBuninessProfitFragment(PersonalPowerBuninessProfitFragment instance) {
            // A field added to this fragment needs its own line here, or it stays unset after
            // injection.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class PersonalPowerBuninessProfitFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerBuninessProfitFragment.PersonalPowerBuninessProfitFragmentSubcomponent create(PersonalPowerBuninessProfitFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerBuninessProfitFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * This fragment receives only the view-model factory, as the media-delete and platform-flow
     * fragments do.
     */
    private final class PersonalPowerNeteaseIntroductionFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent {
        private PersonalPowerNeteaseIntroductionFragmentSubcomponentImpl(PersonalPowerNeteaseIntroductionFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerNeteaseIntroductionFragment fragment) {
            injectPersonalPowerNeteaseIntroductionFragment(fragment);
        }

        private PersonalPowerNeteaseIntroductionFragment injectPersonalPowerNeteaseIntroductionFragment(PersonalPowerNeteaseIntroductionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            PersonalPowerNeteaseIntroductionFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class PersonalPowerNeteaseIntroductionFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerNeteaseIntroductionFragment.PersonalPowerNeteaseIntroductionFragmentSubcomponent create(PersonalPowerNeteaseIntroductionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerNeteaseIntroductionFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Same binding set as the introduction fragment: base injector plus view-model factory.
     */
    private final class PersonalPowerPlatformFlowFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent {
        private PersonalPowerPlatformFlowFragmentSubcomponentImpl(PersonalPowerPlatformFlowFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerPlatformFlowFragment fragment) {
            injectPersonalPowerPlatformFlowFragment(fragment);
        }

        private PersonalPowerPlatformFlowFragment injectPersonalPowerPlatformFlowFragment(PersonalPowerPlatformFlowFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            PersonalPowerPlatformFlowFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class PersonalPowerPlatformFlowFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerPlatformFlowFragment.PersonalPowerPlatformFlowFragmentSubcomponent create(PersonalPowerPlatformFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerPlatformFlowFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Only the base injector is set for this fragment.
     */
    private final class PersonalPowerBirthdayProfitFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent {
        private PersonalPowerBirthdayProfitFragmentSubcomponentImpl(PersonalPowerBirthdayProfitFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerBirthdayProfitFragment fragment) {
            injectPersonalPowerBirthdayProfitFragment(fragment);
        }

        private PersonalPowerBirthdayProfitFragment injectPersonalPowerBirthdayProfitFragment(PersonalPowerBirthdayProfitFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class PersonalPowerBirthdayProfitFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerBirthdayProfitFragment.PersonalPowerBirthdayProfitFragmentSubcomponent create(PersonalPowerBirthdayProfitFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerBirthdayProfitFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Only the base injector is set for this fragment.
     */
    private final class PersonalPowerBuyOnTimeFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent {
        private PersonalPowerBuyOnTimeFragmentSubcomponentImpl(PersonalPowerBuyOnTimeFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerBuyOnTimeFragment fragment) {
            injectPersonalPowerBuyOnTimeFragment(fragment);
        }

        private PersonalPowerBuyOnTimeFragment injectPersonalPowerBuyOnTimeFragment(PersonalPowerBuyOnTimeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class PersonalPowerBuyOnTimeFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerBuyOnTimeFragment.PersonalPowerBuyOnTimeFragmentSubcomponent create(PersonalPowerBuyOnTimeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerBuyOnTimeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * This subcomponent is declared under the BindPersonalPowerAboutUsFragment module but injects
     * PersonalPowerAboutGamesFragment. Renaming either side means updating both the interface path
     * and this class.
     */
    private final class PersonalPowerAboutGamesFragmentSubcomponentImpl implements FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent {
        private PersonalPowerAboutGamesFragmentSubcomponentImpl(PersonalPowerAboutGamesFragment fragment) {
        }

        @Override
        public void inject(PersonalPowerAboutGamesFragment fragment) {
            injectPersonalPowerAboutGamesFragment(fragment);
        }

        private PersonalPowerAboutGamesFragment injectPersonalPowerAboutGamesFragment(PersonalPowerAboutGamesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Its factory type sits under the same BindPersonalPowerAboutUsFragment module. It builds the
     * about-games injector when that fragment is attached.
     */
    private final class PersonalPowerAboutGamesFragmentSubcomponentFactory implements FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerAboutUsFragment.PersonalPowerAboutGamesFragmentSubcomponent create(PersonalPowerAboutGamesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerAboutGamesFragmentSubcomponentImpl(fragment);
        }
    }
}
