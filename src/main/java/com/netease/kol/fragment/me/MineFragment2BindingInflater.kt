/*
 * Inflates the mine-screen layout without a parent and checks, in a fixed order, that fifty child
 * views exist. It returns a FragmentMine2Binding built from the root and thirty-seven of those
 * views. Each lookup is nested inside the success branch of the one before it, so the first
 * missing view stops all later lookups and its id is recorded in i. If every lookup succeeds, the
 * binding is returned at once. Otherwise control falls out of the nest to a single throw that
 * names the missing id. The object holds no state and serves as a function from LayoutInflater to
 * binding.
 */
package com.netease.kol.fragment.me

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.netease.kol.R
import com.netease.kol.view.KolNestedScrollView
import com.netease.ntunisdk.ngplugin.common.FragmentMine2Binding

/**
 * Usable wherever a (LayoutInflater) -> FragmentMine2Binding function is expected; each call
 * inflates a new, independent view tree.
 */
internal object MineFragment2BindingInflater : (LayoutInflater) -> FragmentMine2Binding {
    /**
     * The result is never null: a layout that lacks any listed id ends in a NullPointerException
     * instead, so callers need no null check on the binding.
     */
    override fun invoke(value: LayoutInflater): FragmentMine2Binding {
        // With a null parent and attachToRoot false, inflate returns the layout's own root,
        // detached; the caller must add the binding's root to a container, and the root tag's
        // layout_* attributes are not turned into layout params here.
        val root = value.inflate(R.layout.layout_mine_fragment2_binding_inflater, null, false)
        // Id of the first required child view that could not be found
        val i: Int
        // First of fifty lookups, run strictly in this order; if constraint_layout1 is absent,
        // none of the other forty-nine ids is searched and i ends up as constraint_layout1. When
        // found, it is the binding's second argument, right after the root.
        val constraintLayout1 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout1)
        if (constraintLayout1 != null) {
            // constraint_layout2 becomes the third constructor argument; from here on, each bound
            // view appears in the final call in the same order it is looked up here.
            val constraintLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout2)
            if (constraintLayout2 != null) {
                // Bound as the fourth argument; if constraint_layout3 is missing, exactly two
                // lookups had succeeded.
                val constraintLayout3 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout3)
                if (constraintLayout3 != null) {
                    // Fifth argument. Several ConstraintLayouts sit side by side in the final
                    // call, so swapping two of them still compiles and silently binds the wrong
                    // view.
                    val constraintLayout4 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout4)
                    if (constraintLayout4 != null) {
                        // constraint_layout5 is the sixth argument.
                        val constraintLayout5 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout5)
                        if (constraintLayout5 != null) {
                            // constraint_layout6 is the seventh argument and the last one before a
                            // gap in the numbering of bound views.
                            val constraintLayout6 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout6)
                            if (constraintLayout6 != null) {
                                // constraint_layout7 is required but never passed on: the final
                                // call goes from constraintLayout6 straight to constraintLayout8,
                                // so this id must stay in the layout even though the binding does
                                // not expose it.
                                val constraintLayout7 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout7)
                                if (constraintLayout7 != null) {
                                    // constraint_layout8 fills the eighth argument slot, the one
                                    // the numbering would suggest for constraint_layout7.
                                    val constraintLayout8 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout8)
                                    if (constraintLayout8 != null) {
                                        // constraint_layout9 is the ninth argument.
                                        val constraintLayout9 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout9)
                                        if (constraintLayout9 != null) {
                                            // constraint_layout10 is the tenth argument.
                                            val constraintLayout10 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout10)
                                            if (constraintLayout10 != null) {
                                                // constraint_layout11 is the eleventh argument.
                                                val constraintLayout11 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout11)
                                                if (constraintLayout11 != null) {
                                                    // constraint_layout12 is the twelfth argument.
                                                    val constraintLayout12 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout12)
                                                    if (constraintLayout12 != null) {
                                                        // constraint_layout13 is the thirteenth argument and
                                                        // the last of the first run of ConstraintLayouts;
                                                        // the lookups then move on to FrameLayouts.
                                                        val constraintLayout13 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout13)
                                                        if (constraintLayout13 != null) {
                                                            // frame_layout1 is the fourteenth argument.
                                                            val frameLayout1 = ViewBindings.findChildViewById<FrameLayout>(root, R.id.frame_layout1)
                                                            if (frameLayout1 != null) {
                                                                // frame_layout2 only has to exist; the variable is
                                                                // dropped after this null check and never reaches
                                                                // the binding.
                                                                val frameLayout2 = ViewBindings.findChildViewById<FrameLayout>(root, R.id.frame_layout2)
                                                                if (frameLayout2 != null) {
                                                                    // Like frame_layout2, constraint_layout14 is checked
                                                                    // and then dropped, which is why frameLayout1 is
                                                                    // followed directly by constraintLayout15 in the
                                                                    // final call.
                                                                    val constraintLayout14 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout14)
                                                                    if (constraintLayout14 != null) {
                                                                        // constraint_layout15 is the fifteenth argument.
                                                                        val constraintLayout15 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout15)
                                                                        if (constraintLayout15 != null) {
                                                                            // image_view1 is the first ImageView and the
                                                                            // sixteenth argument.
                                                                            val imageView1 = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view1)
                                                                            if (imageView1 != null) {
                                                                                // image_view2 is the seventeenth argument.
                                                                                val imageView2 = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view2)
                                                                                if (imageView2 != null) {
                                                                                    // image_view3 is required for inflation to succeed
                                                                                    // but is not part of the binding.
                                                                                    val imageView3 = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view3)
                                                                                    if (imageView3 != null) {
                                                                                        // Looked up as a ShapeableImageView and bound
                                                                                        // eighteenth, between imageView2 and imageView5.
                                                                                        val shapeableImageView = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.shapeable_image_view)
                                                                                        if (shapeableImageView != null) {
                                                                                            // image_view4 is another view that is checked only;
                                                                                            // skipping it is why the shapeable view is followed
                                                                                            // by imageView5.
                                                                                            val imageView4 = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view4)
                                                                                            if (imageView4 != null) {
                                                                                                // image_view5 is the nineteenth argument.
                                                                                                val imageView5 = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view5)
                                                                                                if (imageView5 != null) {
                                                                                                    // image_view6 is the twentieth argument.
                                                                                                    val imageView6 = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view6)
                                                                                                    if (imageView6 != null) {
                                                                                                        // image_view7 is the twenty-first argument.
                                                                                                        val imageView7 = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view7)
                                                                                                        if (imageView7 != null) {
                                                                                                            // image_view8 is the twenty-second argument and the
                                                                                                            // last ImageView the binding receives.
                                                                                                            val imageView8 = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view8)
                                                                                                            if (imageView8 != null) {
                                                                                                                // image_view9_03bc must exist but is dropped after
                                                                                                                // the check.
                                                                                                                val imageView9 = ViewBindings.findChildViewById<ImageView>(root, R.id.image_view9_03bc)
                                                                                                                if (imageView9 != null) {
                                                                                                                    // Looked up as a plain View, so a widget of any type
                                                                                                                    // with this id passes; it is the twenty-third
                                                                                                                    // argument.
                                                                                                                    val view = ViewBindings.findChildViewById<View>(root, R.id.view_03fa)
                                                                                                                    if (view != null) {
                                                                                                                        // linear_layout1_04ac opens a run of three
                                                                                                                        // LinearLayouts, none of which is passed to the
                                                                                                                        // binding; all three still have to be present.
                                                                                                                        val linearLayout1 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.linear_layout1_04ac)
                                                                                                                        if (linearLayout1 != null) {
                                                                                                                            // Second of the three LinearLayouts that are checked
                                                                                                                            // only; reaching this line means twenty-nine lookups
                                                                                                                            // have succeeded.
                                                                                                                            val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.linear_layout2_04ad)
                                                                                                                            if (linearLayout2 != null) {
                                                                                                                                // Third of those LinearLayouts; if it is missing,
                                                                                                                                // exactly thirty views were found before the throw.
                                                                                                                                val linearLayout3 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.linear_layout3_04ae)
                                                                                                                                if (linearLayout3 != null) {
                                                                                                                                    // Typed as KolNestedScrollView and bound
                                                                                                                                    // twenty-fourth, right after the plain view.
                                                                                                                                    val scrollView = ViewBindings.findChildViewById<KolNestedScrollView>(root, R.id.nestScrollView)
                                                                                                                                    if (scrollView != null) {
                                                                                                                                        // pbGrowUp, the ProgressBar, is the twenty-fifth
                                                                                                                                        // argument.
                                                                                                                                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbGrowUp)
                                                                                                                                        if (progressBar != null) {
                                                                                                                                            // rvPlatform is the twenty-sixth argument.
                                                                                                                                            val recyclerView1 = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvPlatform)
                                                                                                                                            if (recyclerView1 != null) {
                                                                                                                                                // rv_user_auth is the twenty-seventh argument; the
                                                                                                                                                // two RecyclerViews are passed in lookup order.
                                                                                                                                                val recyclerView2 = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_user_auth)
                                                                                                                                                if (recyclerView2 != null) {
                                                                                                                                                    // tvAuthPlatform is the first TextView checked and
                                                                                                                                                    // is not bound; a layout without it fails after
                                                                                                                                                    // thirty-five successful lookups.
                                                                                                                                                    val textView1 = ViewBindings.findChildViewById<TextView>(root, R.id.tvAuthPlatform)
                                                                                                                                                    if (textView1 != null) {
                                                                                                                                                        // text_view2 is likewise checked only, so the bound
                                                                                                                                                        // TextViews start at textView3.
                                                                                                                                                        val textView2 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view2)
                                                                                                                                                        if (textView2 != null) {
                                                                                                                                                            // text_view3 is the twenty-eighth argument.
                                                                                                                                                            val textView3 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view3)
                                                                                                                                                            if (textView3 != null) {
                                                                                                                                                                // text_view4 is the twenty-ninth argument.
                                                                                                                                                                val textView4 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view4)
                                                                                                                                                                if (textView4 != null) {
                                                                                                                                                                    // text_view5 is the thirtieth argument.
                                                                                                                                                                    val textView5 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view5)
                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                        // text_view6 is the thirty-first argument.
                                                                                                                                                                        val textView6 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view6)
                                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                                            // text_view7 is the thirty-second argument.
                                                                                                                                                                            val textView7 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view7)
                                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                                // text_view8 is checked only, so textView7 is
                                                                                                                                                                                // followed by textView9 in the final call.
                                                                                                                                                                                val textView8 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view8)
                                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                                    // text_view9_0bda is the thirty-third argument.
                                                                                                                                                                                    val textView9 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view9_0bda)
                                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                                        // text_view10_0be3 is the thirty-fourth argument.
                                                                                                                                                                                        val textView10 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view10_0be3)
                                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                                            // text_view11 is the thirty-fifth argument.
                                                                                                                                                                                            val textView11 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view11)
                                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                                // text_view12 is the thirty-sixth argument.
                                                                                                                                                                                                val textView12 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view12)
                                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                                    // text_view13 is the thirty-seventh argument.
                                                                                                                                                                                                    val textView13 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view13)
                                                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                                                        // text_view14 is the thirty-eighth and final
                                                                                                                                                                                                        // constructor argument.
                                                                                                                                                                                                        val textView14 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view14)
                                                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                                                            // Fiftieth and last lookup. text_view15 is required
                                                                                                                                                                                                            // but not bound, so its absence is the only failure
                                                                                                                                                                                                            // that can happen after all thirty-seven bound views
                                                                                                                                                                                                            // were found.
                                                                                                                                                                                                            val textView15 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view15)
                                                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                                                // Reached only when all fifty lookups returned
                                                                                                                                                                                                                // non-null. The cast assumes the layout's top
                                                                                                                                                                                                                // element is a ConstraintLayout. The arguments are
                                                                                                                                                                                                                // positional, so their order must match the
                                                                                                                                                                                                                // binding's constructor exactly, or views end up
                                                                                                                                                                                                                // behind the wrong properties.
                                                                                                                                                                                                                val viewBinding = FragmentMine2Binding(root as ConstraintLayout, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout13, frameLayout1, constraintLayout15, imageView1, imageView2, shapeableImageView, imageView5, imageView6, imageView7, imageView8, view, scrollView, progressBar, recyclerView1, recyclerView2, textView3, textView4, textView5, textView6, textView7, textView9, textView10, textView11, textView12, textView13, textView14)
                                                                                                                                                                                                                return viewBinding
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Every failing path stores exactly one id in i and
                                                                                                                                                                                                            // then leaves the whole nest; here forty-nine
                                                                                                                                                                                                            // lookups succeeded and only text_view15 was
                                                                                                                                                                                                            // missing.
                                                                                                                                                                                                            i = R.id.text_view15
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            i = R.id.text_view14
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        i = R.id.text_view13
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    i = R.id.text_view12
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                i = R.id.text_view11
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            i = R.id.text_view10_0be3
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        i = R.id.text_view9_0bda
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    i = R.id.text_view8
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                i = R.id.text_view7
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            i = R.id.text_view6
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        i = R.id.text_view5
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    i = R.id.text_view4
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                i = R.id.text_view3
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // A missing view that is checked only, such as
                                                                                                                                                            // text_view2, fails inflation the same way as a
                                                                                                                                                            // missing bound view.
                                                                                                                                                            i = R.id.text_view2
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        i = R.id.tvAuthPlatform
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    i = R.id.rv_user_auth
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                i = R.id.rvPlatform
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            i = R.id.pbGrowUp
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i = R.id.nestScrollView
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i = R.id.linear_layout3_04ae
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = R.id.linear_layout2_04ad
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = R.id.linear_layout1_04ac
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Reached after twenty-seven successes; the
                                                                                                                        // remaining twenty-two ids, from linear_layout1_04ac
                                                                                                                        // to text_view15, are never searched.
                                                                                                                        i = R.id.view_03fa
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.image_view9_03bc
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.image_view8
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.image_view7
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.image_view6
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.image_view5
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.image_view4
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.shapeable_image_view
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.image_view3
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.image_view2
                                                                                }
                                                                            } else {
                                                                                i = R.id.image_view1
                                                                            }
                                                                        } else {
                                                                            i = R.id.constraint_layout15
                                                                        }
                                                                    } else {
                                                                        i = R.id.constraint_layout14
                                                                    }
                                                                } else {
                                                                    // frame_layout2 is missing here: fourteen views were
                                                                    // found and thirty-five are left unchecked.
                                                                    i = R.id.frame_layout2
                                                                }
                                                            } else {
                                                                i = R.id.frame_layout1
                                                            }
                                                        } else {
                                                            i = R.id.constraint_layout13
                                                        }
                                                    } else {
                                                        i = R.id.constraint_layout12
                                                    }
                                                } else {
                                                    i = R.id.constraint_layout11
                                                }
                                            } else {
                                                i = R.id.constraint_layout10
                                            }
                                        } else {
                                            i = R.id.constraint_layout9
                                        }
                                    } else {
                                        i = R.id.constraint_layout8
                                    }
                                } else {
                                    // A missing constraint_layout7 lands here after six successes,
                                    // even though the binding never stores that view.
                                    i = R.id.constraint_layout7
                                }
                            } else {
                                i = R.id.constraint_layout6
                            }
                        } else {
                            i = R.id.constraint_layout5
                        }
                    } else {
                        i = R.id.constraint_layout4
                    }
                } else {
                    i = R.id.constraint_layout3
                }
            } else {
                i = R.id.constraint_layout2
            }
        } else {
            // Outermost failure: the layout lacks constraint_layout1, so no lookup succeeded and i
            // names that id.
            i = R.id.constraint_layout1
        }
        // Single exit for every failure path. getResourceName turns the recorded id into a
        // package:type/entry name, so if rvPlatform was the first gap the message ends in
        // :id/rvPlatform. No partial binding is returned, and the inflated tree is dropped with
        // the exception.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(i)))
    }
}
