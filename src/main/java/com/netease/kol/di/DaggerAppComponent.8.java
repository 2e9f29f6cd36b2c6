package com.netease.kol.di;
import com.netease.kol.api.APIService;
import com.netease.kol.fragment.PersonalBaseInformationFragment;
import com.netease.kol.fragment.PersonalCommentFragment;
import com.netease.kol.fragment.PersonalInformationFragment;
import com.netease.kol.fragment.PersonalInformationFragment_MembersInjector;
import com.netease.kol.fragment.PersonalMediaFragment;
import com.netease.kol.fragment.PersonalMediaFragment_MembersInjector;
import com.netease.kol.fragment.PersonalPowerActivityFragment;
import com.netease.kol.fragment.PersonalPowerAuthorFragment;
import com.netease.kol.fragment.PersonalPowerCommunicationFragment;
import com.netease.kol.fragment.PersonalPowerCourseFragment;
import com.netease.kol.fragment.PersonalPowerGamePresentFragment;
import com.netease.kol.fragment.PersonalPowerGameTestFragment;
import com.netease.kol.fragment.PersonalPowerHotShowFragment;
import com.netease.kol.fragment.PersonalPowerOperateFragment;
import com.netease.kol.fragment.PersonalPowerPortraitFragment;
import com.netease.kol.fragment.PersonalPowerShareFragment;
import com.netease.kol.fragment.PersonalPowerSocialGroupFragment;
import com.netease.kol.fragment.UserWorkVedioFragment;
import com.netease.kol.viewmodel.KolViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers shared by all the fragment subcomponents below. Each subcomponent is a
 * non-static inner class, so it reaches these providers and getDispatchingAndroidInjectorOfObject
 * through the enclosing component instead of holding its own references.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Read only by the media and information fragment injectors, once for every fragment they
     * inject.
     */
    private Provider<APIService> provideAPIServiceProvider;

    /**
     * Read together with provideAPIServiceProvider by the same two fragment injectors.
     */
    private Provider<KolViewModelFactory> kolViewModelFactoryProvider;

    /**
     * One factory per fragment type. Every create call builds a new subcomponent for a single
     * fragment, and nothing is cached between calls.
     */
    private final class PersonalPowerAuthorFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent
                    .Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent
                create(PersonalPowerAuthorFragment fragment) {
            // A null fragment fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerAuthorFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for this fragment type. It sets only the field inherited from DaggerFragment,
     * because this fragment has no members of its own to inject.
     */
    private final class PersonalPowerAuthorFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerAuthorFragment.PersonalPowerAuthorFragmentSubcomponent {
        /**
         * The fragment is taken to satisfy the factory contract but is not stored. The
         * subcomponent keeps no per-fragment state, so inject acts only on the instance passed to
         * it.
         */
        private PersonalPowerAuthorFragmentSubcomponentImpl(PersonalPowerAuthorFragment fragment) {}

        @Override
        public void inject(PersonalPowerAuthorFragment fragment) {
            // The helper's return value is dropped. It returns the instance only so the call can
            // be chained.
            injectPersonalPowerAuthorFragment(fragment);
        }

        private PersonalPowerAuthorFragment injectPersonalPowerAuthorFragment(
                PersonalPowerAuthorFragment instance) {
            // DaggerFragment keeps this injector and hands it out when its child fragments ask to
            // be injected. Every fragment type here receives the same dispatching injector from
            // the enclosing component.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the author fragment's pattern: a factory that checks for null, then a
     * subcomponent with no state that sets only the inherited injector.
     */
    private final class PersonalPowerHotShowFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerHotShowFragment
                    .PersonalPowerHotShowFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerHotShowFragment
                .PersonalPowerHotShowFragmentSubcomponent
                create(PersonalPowerHotShowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerHotShowFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerHotShowFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerHotShowFragment
                    .PersonalPowerHotShowFragmentSubcomponent {
        private PersonalPowerHotShowFragmentSubcomponentImpl(PersonalPowerHotShowFragment fragment) {}

        @Override
        public void inject(PersonalPowerHotShowFragment fragment) {
            injectPersonalPowerHotShowFragment(fragment);
        }

        private PersonalPowerHotShowFragment injectPersonalPowerHotShowFragment(
                PersonalPowerHotShowFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited
     * DaggerFragment field.
     */
    private final class PersonalPowerActivityFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerActivityFragment
                    .PersonalPowerActivityFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerActivityFragment
                .PersonalPowerActivityFragmentSubcomponent
                create(PersonalPowerActivityFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerActivityFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerActivityFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerActivityFragment
                    .PersonalPowerActivityFragmentSubcomponent {
        private PersonalPowerActivityFragmentSubcomponentImpl(PersonalPowerActivityFragment fragment) {}

        @Override
        public void inject(PersonalPowerActivityFragment fragment) {
            injectPersonalPowerActivityFragment(fragment);
        }

        private PersonalPowerActivityFragment injectPersonalPowerActivityFragment(
                PersonalPowerActivityFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerPortraitFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerPortraitFragment
                    .PersonalPowerPortraitFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerPortraitFragment
                .PersonalPowerPortraitFragmentSubcomponent
                create(PersonalPowerPortraitFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerPortraitFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerPortraitFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerPortraitFragment
                    .PersonalPowerPortraitFragmentSubcomponent {
        private PersonalPowerPortraitFragmentSubcomponentImpl(PersonalPowerPortraitFragment fragment) {}

        @Override
        public void inject(PersonalPowerPortraitFragment fragment) {
            injectPersonalPowerPortraitFragment(fragment);
        }

        private PersonalPowerPortraitFragment injectPersonalPowerPortraitFragment(
                PersonalPowerPortraitFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerGamePresentFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerGamePresentFragment
                    .PersonalPowerGamePresentFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerGamePresentFragment
                .PersonalPowerGamePresentFragmentSubcomponent
                create(PersonalPowerGamePresentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerGamePresentFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerGamePresentFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerGamePresentFragment
                    .PersonalPowerGamePresentFragmentSubcomponent {
        private PersonalPowerGamePresentFragmentSubcomponentImpl(
                PersonalPowerGamePresentFragment fragment) {}

        @Override
        public void inject(PersonalPowerGamePresentFragment fragment) {
            injectPersonalPowerGamePresentFragment(fragment);
        }

        private PersonalPowerGamePresentFragment injectPersonalPowerGamePresentFragment(
                PersonalPowerGamePresentFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerGameTestFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerGameTestFragment
                    .PersonalPowerGameTestFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerGameTestFragment
                .PersonalPowerGameTestFragmentSubcomponent
                create(PersonalPowerGameTestFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerGameTestFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerGameTestFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerGameTestFragment
                    .PersonalPowerGameTestFragmentSubcomponent {
        private PersonalPowerGameTestFragmentSubcomponentImpl(PersonalPowerGameTestFragment fragment) {}

        @Override
        public void inject(PersonalPowerGameTestFragment fragment) {
            injectPersonalPowerGameTestFragment(fragment);
        }

        private PersonalPowerGameTestFragment injectPersonalPowerGameTestFragment(
                PersonalPowerGameTestFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerCourseFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerCourseFragment
                    .PersonalPowerCourseFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerCourseFragment
                .PersonalPowerCourseFragmentSubcomponent
                create(PersonalPowerCourseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerCourseFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerCourseFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerCourseFragment
                    .PersonalPowerCourseFragmentSubcomponent {
        private PersonalPowerCourseFragmentSubcomponentImpl(PersonalPowerCourseFragment fragment) {}

        @Override
        public void inject(PersonalPowerCourseFragment fragment) {
            injectPersonalPowerCourseFragment(fragment);
        }

        private PersonalPowerCourseFragment injectPersonalPowerCourseFragment(
                PersonalPowerCourseFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerSocialGroupFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerSocialGroupFragment
                    .PersonalPowerSocialGroupFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerSocialGroupFragment
                .PersonalPowerSocialGroupFragmentSubcomponent
                create(PersonalPowerSocialGroupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerSocialGroupFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerSocialGroupFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerSocialGroupFragment
                    .PersonalPowerSocialGroupFragmentSubcomponent {
        private PersonalPowerSocialGroupFragmentSubcomponentImpl(
                PersonalPowerSocialGroupFragment fragment) {}

        @Override
        public void inject(PersonalPowerSocialGroupFragment fragment) {
            injectPersonalPowerSocialGroupFragment(fragment);
        }

        private PersonalPowerSocialGroupFragment injectPersonalPowerSocialGroupFragment(
                PersonalPowerSocialGroupFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerOperateFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerOperateFragment
                    .PersonalPowerOperateFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerOperateFragment
                .PersonalPowerOperateFragmentSubcomponent
                create(PersonalPowerOperateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerOperateFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerOperateFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerOperateFragment
                    .PersonalPowerOperateFragmentSubcomponent {
        private PersonalPowerOperateFragmentSubcomponentImpl(PersonalPowerOperateFragment fragment) {}

        @Override
        public void inject(PersonalPowerOperateFragment fragment) {
            injectPersonalPowerOperateFragment(fragment);
        }

        private PersonalPowerOperateFragment injectPersonalPowerOperateFragment(
                PersonalPowerOperateFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerCommunicationFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerCommunicationFragment
                    .PersonalPowerCommunicationFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerCommunicationFragment
                .PersonalPowerCommunicationFragmentSubcomponent
                create(PersonalPowerCommunicationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerCommunicationFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerCommunicationFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerCommunicationFragment
                    .PersonalPowerCommunicationFragmentSubcomponent {
        private PersonalPowerCommunicationFragmentSubcomponentImpl(
                PersonalPowerCommunicationFragment fragment) {}

        @Override
        public void inject(PersonalPowerCommunicationFragment fragment) {
            injectPersonalPowerCommunicationFragment(fragment);
        }

        private PersonalPowerCommunicationFragment injectPersonalPowerCommunicationFragment(
                PersonalPowerCommunicationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class PersonalPowerShareFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalPowerShareFragment
                    .PersonalPowerShareFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalPowerShareFragment
                .PersonalPowerShareFragmentSubcomponent
                create(PersonalPowerShareFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalPowerShareFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalPowerShareFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalPowerShareFragment
                    .PersonalPowerShareFragmentSubcomponent {
        private PersonalPowerShareFragmentSubcomponentImpl(PersonalPowerShareFragment fragment) {}

        @Override
        public void inject(PersonalPowerShareFragment fragment) {
            injectPersonalPowerShareFragment(fragment);
        }

        private PersonalPowerShareFragment injectPersonalPowerShareFragment(
                PersonalPowerShareFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Unlike most fragment types here, the media fragment's subcomponent also reads both providers
     * of the enclosing component; see injectPersonalMediaFragment.
     */
    private final class PersonalMediaFragmentSubcomponentFactory
            implements FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent
                    .Factory {
        @Override
        public FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent
                create(PersonalMediaFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalMediaFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalMediaFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent {
        private PersonalMediaFragmentSubcomponentImpl(PersonalMediaFragment fragment) {}

        @Override
        public void inject(PersonalMediaFragment fragment) {
            injectPersonalMediaFragment(fragment);
        }

        /**
         * Besides the injector every fragment here gets, this fragment also receives a view-model
         * factory and an API service. The inherited DaggerFragment field is set first, then the
         * fragment's own members, following the class hierarchy from supertype to subtype.
         */
        private PersonalMediaFragment injectPersonalMediaFragment(PersonalMediaFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            // The provider is asked once per injection, so each fragment instance gets whatever
            // the provider yields at that moment. Whether two fragments share one factory object
            // depends on how the provider was built, not on this call.
            PersonalMediaFragment_MembersInjector.injectFactory(
                    instance, kolViewModelFactoryProvider.get());
            // Like the factory above, this is one get() per injected instance. Both values are
            // read at injection time, not when the subcomponent is created.
            PersonalMediaFragment_MembersInjector.injectApiService(
                    instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    /**
     * The information fragment follows the media fragment's pattern and gets the same two extra
     * members.
     */
    private final class PersonalInformationFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalInformationFragment
                    .PersonalInformationFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalInformationFragment
                .PersonalInformationFragmentSubcomponent
                create(PersonalInformationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalInformationFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalInformationFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalInformationFragment
                    .PersonalInformationFragmentSubcomponent {
        private PersonalInformationFragmentSubcomponentImpl(PersonalInformationFragment fragment) {}

        @Override
        public void inject(PersonalInformationFragment fragment) {
            injectPersonalInformationFragment(fragment);
        }

        /**
         * Same three-step injection as the media fragment: the inherited injector, then the
         * view-model factory, then the API service. Keep the two fragments in step if either gains
         * a member.
         */
        private PersonalInformationFragment injectPersonalInformationFragment(
                PersonalInformationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            PersonalInformationFragment_MembersInjector.injectFactory(
                    instance, kolViewModelFactoryProvider.get());
            PersonalInformationFragment_MembersInjector.injectApiService(
                    instance, provideAPIServiceProvider.get());
            return instance;
        }
    }

    /**
     * The base information fragment receives only the inherited injector. It gets neither the
     * view-model factory nor the API service, unlike the information fragment above.
     */
    private final class PersonalBaseInformationFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindPersonalBaseInformationFragment
                    .PersonalBaseInformationFragmentSubcomponent.Factory {
        @Override
        public FragmentBindingModule_BindPersonalBaseInformationFragment
                .PersonalBaseInformationFragmentSubcomponent
                create(PersonalBaseInformationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalBaseInformationFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PersonalBaseInformationFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalBaseInformationFragment
                    .PersonalBaseInformationFragmentSubcomponent {
        private PersonalBaseInformationFragmentSubcomponentImpl(PersonalBaseInformationFragment
                                                                        fragment) {}

        @Override
        public void inject(PersonalBaseInformationFragment fragment) {
            injectPersonalBaseInformationFragment(fragment);
        }

        private PersonalBaseInformationFragment injectPersonalBaseInformationFragment(
                PersonalBaseInformationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * This follows the same pattern as the author fragment, injecting only the inherited field.
     */
    private final class UserWorkVedioFragmentSubcomponentFactory
            implements
            FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent
                    .Factory {
        @Override
        public FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent
                create(UserWorkVedioFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserWorkVedioFragmentSubcomponentImpl(fragment);
        }
    }

    private final class UserWorkVedioFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent {
        private UserWorkVedioFragmentSubcomponentImpl(UserWorkVedioFragment fragment) {}

        @Override
        public void inject(UserWorkVedioFragment fragment) {
            injectUserWorkVedioFragment(fragment);
        }

        private UserWorkVedioFragment injectUserWorkVedioFragment(UserWorkVedioFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class PersonalCommentFragmentSubcomponentImpl
            implements
            FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent {
        private PersonalCommentFragmentSubcomponentImpl(PersonalCommentFragment fragment) {}

        @Override
        public void inject(PersonalCommentFragment fragment) {
            injectPersonalCommentFragment(fragment);
        }
    }

}
