/*
 * Controls a plan comparison table built on a PlanViewHolder. onCreateViewHolder inflates the
 * layout from getViewType, onBindViewHolder stores the holder, and the ordinal methods hide or
 * show its numbered icons and subtitles. The mapping is out of order: primary is icon1 and
 * secondary is icon10. Tertiary through nonary are icon2 through icon8, denary is icon9, undenary
 * is subtitle10 and duodenary is subtitle9. All of these calls need a bound holder first.
 */
package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class PlanComparisionTableView implements ComponentView<PlanViewHolder> {
  private PlanViewHolder viewHolder;

  public PlanComparisionTableView() {
  }

  @Override
  public PlanViewHolder getViewHolder() {
    return viewHolder;
  }

    public void hideSecondary() {
        viewHolder.getIcon10().setVisibility(View.GONE);
    }

    public void showSecondary() {
        viewHolder.getIcon10().setVisibility(View.VISIBLE);
    }

  /**
   * icon1 through icon8 have hide methods only, with no matching show method in this class.
   */
  public void hidePrimary() {
    viewHolder.getIcon1().setVisibility(View.GONE);
  }

  public void hideTertiary() {
    viewHolder.getIcon2().setVisibility(View.GONE);
  }

  public void hideQuaternary() {
    viewHolder.getIcon3().setVisibility(View.GONE);
  }

  public void hideQuinary() {
    viewHolder.getIcon4().setVisibility(View.GONE);
  }

  public void hideSenary() {
    viewHolder.getIcon5().setVisibility(View.GONE);
  }

  public void hideSeptenary() {
    viewHolder.getIcon6().setVisibility(View.GONE);
  }

  public void hideOctonary() {
    viewHolder.getIcon7().setVisibility(View.GONE);
  }

  public void hideNonary() {
    viewHolder.getIcon8().setVisibility(View.GONE);
  }

    /**
     * Denary and the later ordinals also have show methods, so icon9, subtitle10 and subtitle9 can
     * be made visible again after hiding.
     */
    public void hideDenary() {
        viewHolder.getIcon9().setVisibility(View.GONE);
    }

    public void showDenary() {
        viewHolder.getIcon9().setVisibility(View.VISIBLE);
    }

    public void hideUndenary() {
        viewHolder.getSubtitle10().setVisibility(View.GONE);
    }

    public void showUndenary() {
        viewHolder.getSubtitle10().setVisibility(View.VISIBLE);
    }

  @Override
  public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Holders other than a PlanViewHolder throw IllegalArgumentException and are not stored.
        if (viewHolder instanceof PlanViewHolder) {
            this.viewHolder = (PlanViewHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach PlanComparisionTableViewHolder to this view object");
    }

    public void hideDuodenary() {
        viewHolder.getSubtitle9().setVisibility(View.GONE);
    }

    public void showDuodenary() {
        viewHolder.getSubtitle9().setVisibility(View.VISIBLE);
    }


  @Override
  public PlanViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false: the view comes back unattached for the RecyclerView to add.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PlanViewHolder(view);
    }

  @Override
  public void setViewHolder(PlanViewHolder planViewHolder) {

  }

  @Override
  public ComponentViewBinder<PlanViewHolder> getComponentViewBinder() {
    return null;
  }

  @Override
  public int getViewType() {
    return R.layout.plan_comparision_table;
  }
}
